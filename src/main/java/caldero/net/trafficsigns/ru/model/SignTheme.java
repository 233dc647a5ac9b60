/*
 * Holds a theme's id, name and picture, all set by the constructor. getId returns the key, which
 * corresponds to the themeid that a Sign carries.
 */
package caldero.net.trafficsigns.ru.model;

/**
 * One row of the signs_theme table: a group of signs with its name and the picture shown in the
 * grid.
 */
public class SignTheme {

	private Long id;
	private String name;
	private String picture;

	public SignTheme(Long id, String name, String picture) {
		this.id = id;
		this.name = name;
		this.picture = picture;
	}

	public Long getId() {
		return id;
	}

	public String getname() {
		return name;
	}

	public String getpicture() {
		return picture;
	}
}
