/*
 * Bean for a tenant: name, lookup key, the organisation id at the root of its tree and an
 * initialised marker, all plain strings stored as given.
 */
package com.lc.ibps.org.party.persistence.entity;

import com.lc.ibps.base.framework.persistence.entity.AbstractPo;

/**
 * A tenant: the organisation whose tree it owns, found by its key.
 */
public class PartyTenantPo extends AbstractPo {
	private String name;
	private String key;
	private String orgId;
	/**
	 * Held as text, not a boolean; PartyTenantDao.initialized takes only the tenant id, not this
	 * value.
	 */
	private String initialized;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public String getOrgId() {
		return orgId;
	}

	public void setOrgId(String orgId) {
		this.orgId = orgId;
	}

	public String getInitialized() {
		return initialized;
	}

	public void setInitialized(String initialized) {
		this.initialized = initialized;
	}
}
