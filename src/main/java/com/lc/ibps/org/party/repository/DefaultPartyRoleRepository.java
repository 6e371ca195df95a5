/*
 * Contract for reading the roles a user holds, returned as the base role type.
 */
package com.lc.ibps.org.party.repository;

import com.lc.ibps.org.party.persistence.entity.DefaultPartyRolePo;

import java.util.List;

/**
 * 角色 repository接口
 */
public interface DefaultPartyRoleRepository {
	List<DefaultPartyRolePo> findUserRolesByUserId(String userId);
}
