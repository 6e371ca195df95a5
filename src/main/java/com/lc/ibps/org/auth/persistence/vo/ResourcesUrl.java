package com.lc.ibps.org.auth.persistence.vo;

/**
 * The URL of a resource found by subsystem alias and resource alias.
 */
public class ResourcesUrl {
	private String resId;
	private String name;
	private String url;

	public String getResId() {
		return resId;
	}

	public void setResId(String resId) {
		this.resId = resId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}
}
