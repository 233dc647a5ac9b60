/*
 * Base activity that asks for a custom title bar before any content is set, as Android requires,
 * then installs the main title layout.
 */
package caldero.net.trafficsigns.ru;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

public class MainTitleActivity extends Activity {
	
	   @Override
	   public void onCreate(Bundle savedInstanceState) {
	      super.onCreate(savedInstanceState);
	      requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
	      setContentView(R.layout.activity_main);
	      getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.activity_main_title);
	   }
}
