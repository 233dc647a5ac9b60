/*
 * Holds one sign's values, all set once by the constructor. Only the name, description and picture
 * can be read back; id and themeid have no getter.
 */
package caldero.net.trafficsigns.ru.model;

/**
 * One row of the signs table: a sign of the theme themeid, with its name, description and
 * picture.
 */
public class Sign {

	private Long id;
	private String name;
	private String description;
	private String picture;
	private Long themeid;

	public Sign(Long id, String name, String description, String picture, Long themeid) {
		this.id = id;
		this.name = name;
		this.description = description;
		this.picture = picture;
		this.themeid = themeid;
	}

	public String getname() {
		return name;
	}

	public String getdescription() {
		return description;
	}

	public String getpicture() {
		return picture;
	}
}
