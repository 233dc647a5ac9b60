/*
 * Checks that GetSignThemeById returns null, without throwing, for id 99, which is treated as
 * unknown.
 */
package caldero.net.trafficsigns.ru.utilities;

import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BLHelperTest {

	@Test
	public void themeByUnknownIdIsNull() {
		assertNull(new BLHelper(RuntimeEnvironment.getApplication()).GetSignThemeById(99L));
	}
}
