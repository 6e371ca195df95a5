/*
 * Read DAO for party entities: orgs, positions and the users linked to them. Lookups go by type,
 * alias, id, path, depth, parent or relation kind. Most methods take a partyType that narrows the
 * result to one kind of party.
 */
package com.lc.ibps.org.party.persistence.dao;

import com.lc.ibps.base.framework.persistence.dao.IQueryDao;
import com.lc.ibps.org.party.persistence.entity.PartyEntityPo;

import java.util.List;

public interface PartyEntityQueryDao extends IQueryDao<String, PartyEntityPo> {
	List<PartyEntityPo> findRootOrgByType(String type);

	List<PartyEntityPo> findRootPositionByType(String type);

	List<PartyEntityPo> findRootOrgByTypeAndPid(String type, String pid);

	List<PartyEntityPo> findRootPosByTypeAndPid(String type, String pid);

	List<PartyEntityPo> findRootPosByTypeAndOid(String type, String oid);

	PartyEntityPo getByAliasPartyType(String alias, String partyType);

	PartyEntityPo getByAlias(String alias);

	PartyEntityPo getByIdPartyType(String entityId, String partyType);

	/**
	 * Matches on a path together with a party type; only the mapper decides how the path is
	 * compared.
	 */
	List<PartyEntityPo> findByPathPartyType(String path, String partyType);

	/**
	 * Adds a depth to the path lookup, so callers can limit the result to certain levels of the
	 * tree.
	 */
	List<PartyEntityPo> findByPathDepthPartyType(String path, int depth, String partyType);

	List<PartyEntityPo> findByParentIdPartyType(String parentId, String partyType);

	/**
	 * partyRelType takes a PartyRelType key such as "mainPost" or "principal".
	 */
	List<PartyEntityPo> findByCurrEntityIdRelType(String entityId, String partyType, String partyRelType);

	List<PartyEntityPo> findByRelEntityIdRelType(String entityId, String partyType, String partyRelType);

	/**
	 * Returns at most one entity, since selectOne fails when a query matches several rows.
	 */
	PartyEntityPo getMainPost(String entityId);

	List<PartyEntityPo> findByCurrEntityAliasRelType(String alias, String partyType, String partyRelType);

	List<PartyEntityPo> findByRelEntityAliasRelType(String alias, String partyType, String partyRelType);

	List<PartyEntityPo> findByPartyType(String partyType);

	/**
	 * Takes a list of ids rather than a single path string.
	 */
	List<PartyEntityPo> findByPath(List<String> ids, String partyType);

	List<PartyEntityPo> findRootPositionByTypeAndFilterOrg(String type);
}
