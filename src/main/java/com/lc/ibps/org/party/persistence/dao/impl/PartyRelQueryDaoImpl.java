/*
 * Read-side queries on party relations. They cover position-role relations, lookups by main and
 * sub party IDs with a relation type, and an organization-manager check. Relation types arrive as
 * PartyRelType and are sent as their key() strings. The two boolean checks reduce a list or a
 * count to true or false.
 */
package com.lc.ibps.org.party.persistence.dao.impl;

import com.lc.ibps.api.base.page.Page;
import com.lc.ibps.api.org.constant.PartyRelType;
import com.lc.ibps.base.db.ddd.dao.MyBatisQueryDaoImpl;
import com.lc.ibps.base.db.mybatis.domain.DefaultPage;
import com.lc.ibps.org.party.persistence.dao.PartyRelQueryDao;
import com.lc.ibps.org.party.persistence.entity.PartyRelPo;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Repository;

@Repository
public class PartyRelQueryDaoImpl extends MyBatisQueryDaoImpl<String, PartyRelPo> implements PartyRelQueryDao {
	
	@Override
	public String getNamespace() {
		return PartyRelPo.class.getName();
	}

	@Override
	public List<PartyRelPo> findPositionRolesRelations(String id, DefaultPage defaultPage) {
		// A null DefaultPage falls back to the unpaged call, so this overload serves both paged
		// and unpaged callers with the same statement.
		if (defaultPage == null) {
			return this.findByKey("findPositionRolesRelations", b().a("id", id).p());
		}
		return this.findByKey("findPositionRolesRelations", b().a("id", id).p(), defaultPage);
	}
	
	@Override
	public List<PartyRelPo> findPositionRolesRelations(String id) {
		// Runs the same statement and parameters as the null-page branch above.
		return this.findByKey("findPositionRolesRelations", b().a("id", id).p());
	}

	@Override
	public List<PartyRelPo> queryPositionRolesRelations(String id, Page page) {
		// Runs the same findPositionRolesRelations statement with the given Page and no null
		// check.
		return this.findByKey("findPositionRolesRelations", b().a("id", id).p(), page);
	}

	@Override
	public boolean isExistPosRelation(String id, String roleID, String type) {
		// Fetches the matching rows only to test for them; CollectionUtils.isNotEmpty treats both
		// null and an empty list as no relation.
		List<PartyRelPo> partyRelList = this.findByKey("isExistPosRelation", b().a("id", id).a("roleID", roleID).a("type", type).p());
		return CollectionUtils.isNotEmpty(partyRelList);
	}
	
	@Override
	public PartyRelPo getByMSB(String mainPid, String subPid, PartyRelType biz) {
		// getByMSB and getByMainIdSubIdBiz send identical parameters and differ only in the
		// statement key they run.
		return getByKey("getByMSB", b().a("mainPid", mainPid).a("subPid", subPid).a("biz", biz.key()).p());
	}

	@Override
	public PartyRelPo getByMainIdSubIdBiz(String mainPid, String subPid, PartyRelType biz) {
		return this.getByKey("getByMainIdSubIdBiz", b().a("mainPid", mainPid).a("subPid", subPid).a("biz", biz.key()).p());
	}

	@Override
	public List<PartyRelPo> findByMainPidOrSubPid(String mainPid, String subPid) {
		// Sends both IDs to the findByMainPidOrSubPid statement in one map.
		return this.findByKey("findByMainPidOrSubPid", b().a("mainPid", mainPid).a("subPid", subPid).p());
	}

	@Override
	public boolean isOrgManager(String userId) {
		// The count is boxed into an Integer and compared with 0.
		Integer countInt = this.countByKey("isOrgManager", b().a("userId", userId).p());
        
        // Any non-zero count returns true and zero returns false.
        if (countInt != 0){
            return true;
        }
        
        return false;
	}
	
}
