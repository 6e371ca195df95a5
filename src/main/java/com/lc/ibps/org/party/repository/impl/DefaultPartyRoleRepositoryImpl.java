/*
 * Spring repository that answers role lookups by handing the user id to the injected
 * PartyRoleQueryDao and returning its roles as the base type.
 */
package com.lc.ibps.org.party.repository.impl;

import com.lc.ibps.org.party.persistence.dao.PartyRoleQueryDao;
import com.lc.ibps.org.party.persistence.entity.DefaultPartyRolePo;
import com.lc.ibps.org.party.repository.DefaultPartyRoleRepository;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Repository;

@Repository
public class DefaultPartyRoleRepositoryImpl implements DefaultPartyRoleRepository {
	@Resource
	private PartyRoleQueryDao partyRoleQueryDao;

	@Override
	public List<DefaultPartyRolePo> findUserRolesByUserId(String userId) {
		// Copying into a new ArrayList turns List<PartyRolePo> into List<DefaultPartyRolePo>,
		// which Java generics do not allow by direct assignment.
		return new ArrayList<DefaultPartyRolePo>(partyRoleQueryDao.findUserRolesByUserId(userId));
	}
}
