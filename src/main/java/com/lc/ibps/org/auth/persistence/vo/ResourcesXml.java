/*
 * JAXB binding for exporting and importing resource trees. Scalar fields map to attributes of one
 * element, and children nest as repeated elements of the same name, so a whole tree marshals from
 * its root.
 */
package com.lc.ibps.org.auth.persistence.vo;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * A resource tree as XML: each resource is a "resource" element with its values as attributes
 * and its children as nested "resource" elements. A root without alias only wraps its children.
 */
@XmlRootElement(name = "resource")
@XmlAccessorType(XmlAccessType.FIELD)
public class ResourcesXml {
	/**
	 * With FIELD access JAXB reads and writes these fields directly, so the getters with no
	 * setters still allow unmarshalling.
	 */
	@XmlAttribute
	private String name;
	@XmlAttribute
	private String alias;
	@XmlAttribute
	private String icon;
	@XmlAttribute
	private String isFolder;
	@XmlAttribute
	private String isOpen;
	@XmlAttribute
	private String displayInMenu;
	@XmlAttribute
	private String defaultUrl;
	/**
	 * Marshalled as a number attribute; a null sn is left out of the element.
	 */
	@XmlAttribute
	private Integer sn;
	@XmlAttribute
	private String desc;
	/**
	 * Each child is written as a nested element with the same element name, which allows any
	 * depth.
	 */
	@XmlElement(name = "resource")
	private List<ResourcesXml> resources = new ArrayList<ResourcesXml>();

	/**
	 * The no-argument constructor is what JAXB uses to create instances while unmarshalling.
	 */
	public ResourcesXml() {
	}

	/**
	 * Sets only the attribute values; children are added afterwards with addResource.
	 */
	public ResourcesXml(String name, String alias, String icon, String isFolder, String isOpen,
			String displayInMenu, String defaultUrl, Integer sn, String desc) {
		this.name = name;
		this.alias = alias;
		this.icon = icon;
		this.isFolder = isFolder;
		this.isOpen = isOpen;
		this.displayInMenu = displayInMenu;
		this.defaultUrl = defaultUrl;
		this.sn = sn;
		this.desc = desc;
	}

	public void addResource(ResourcesXml resource) {
		resources.add(resource);
	}

	public String getName() {
		return name;
	}

	public String getAlias() {
		return alias;
	}

	public String getIcon() {
		return icon;
	}

	public String getIsFolder() {
		return isFolder;
	}

	public String getIsOpen() {
		return isOpen;
	}

	public String getDisplayInMenu() {
		return displayInMenu;
	}

	public String getDefaultUrl() {
		return defaultUrl;
	}

	public Integer getSn() {
		return sn;
	}

	public String getDesc() {
		return desc;
	}

	public List<ResourcesXml> getResources() {
		return resources;
	}

	/**
	 * Replaces the whole child list rather than merging into it.
	 */
	public void setResources(List<ResourcesXml> resources) {
		this.resources = resources;
	}
}
