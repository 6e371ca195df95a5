/*
 * Row of the resource tree. parentId links a node to its parent, and systemId scopes the alias and
 * sn checks. The tree, favourite and URL statements of the resources DAOs read and write this
 * entity.
 */
package com.lc.ibps.org.auth.persistence.entity;

import com.lc.ibps.base.framework.persistence.entity.AbstractPo;

/**
 * A menu resource of a subsystem; path joins the ids from the root with '.'.
 */
public class ResourcesPo extends AbstractPo {
	/**
	 * The id of the parent resource; the parent-based lookups and the sn check match on it.
	 */
	private String parentId;
	private String path;
	/**
	 * The subsystem that owns the resource; alias uniqueness is checked within it.
	 */
	private String systemId;
	private String name;
	/**
	 * Resources are looked up by alias within one subsystem, so an alias need only be unique
	 * there.
	 */
	private String alias;
	private String icon;
	private String displayInMenu;
	private String isFolder;
	private String isOpen;
	private String defaultUrl;
	private String desc;
	/**
	 * Ordering position among siblings. isSnExists counts siblings with the same value, and
	 * getMaxSnResources looks up by subsystem and parent.
	 */
	private Integer sn;
	/**
	 * findNullTypeBySystemId selects the resources of a subsystem whose type is null.
	 */
	private String type;
	/**
	 * Held as a string, unlike chkDisabled, which is a Boolean.
	 */
	private String checked;
	private Boolean chkDisabled;

	public String getParentId() {
		return parentId;
	}

	public void setParentId(String parentId) {
		this.parentId = parentId;
	}

	public String getPath() {
		return path;
	}

	public void setPath(String path) {
		this.path = path;
	}

	public String getSystemId() {
		return systemId;
	}

	public void setSystemId(String systemId) {
		this.systemId = systemId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getAlias() {
		return alias;
	}

	public void setAlias(String alias) {
		this.alias = alias;
	}

	public String getIcon() {
		return icon;
	}

	public void setIcon(String icon) {
		this.icon = icon;
	}

	public String getDisplayInMenu() {
		return displayInMenu;
	}

	public void setDisplayInMenu(String displayInMenu) {
		this.displayInMenu = displayInMenu;
	}

	public String getIsFolder() {
		return isFolder;
	}

	public void setIsFolder(String isFolder) {
		this.isFolder = isFolder;
	}

	public String getIsOpen() {
		return isOpen;
	}

	public void setIsOpen(String isOpen) {
		this.isOpen = isOpen;
	}

	public String getDefaultUrl() {
		return defaultUrl;
	}

	public void setDefaultUrl(String defaultUrl) {
		this.defaultUrl = defaultUrl;
	}

	public String getDesc() {
		return desc;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public Integer getSn() {
		return sn;
	}

	public void setSn(Integer sn) {
		this.sn = sn;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getChecked() {
		return checked;
	}

	public void setChecked(String checked) {
		this.checked = checked;
	}

	public Boolean getChkDisabled() {
		return chkDisabled;
	}

	public void setChkDisabled(Boolean chkDisabled) {
		this.chkDisabled = chkDisabled;
	}
}
