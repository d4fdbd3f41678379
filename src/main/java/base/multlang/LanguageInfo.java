/*
 * Holds one language-pack entry read from lang_config.json: its code, pack size and update-time
 * string, which checkLanguage uses to build prompt keys.
 */
package base.multlang;

public class LanguageInfo {

	private String lang;
	private long size;
	private String updateTime;

	public String getLang() {
		return lang;
	}

	public void setSize(long size) {
		this.size = size;
	}

	public void setLang(String lang) {
		this.lang = lang;
	}

	public String getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(String updateTime) {
		this.updateTime = updateTime;
	}
}
