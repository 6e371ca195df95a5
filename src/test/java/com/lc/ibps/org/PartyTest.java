/*
 * Integration tests for the party DAOs, run against a database fixture that setUp builds before
 * every test. The fixture has two levels, three orgs in two tenants, three positions, two users
 * and their post and role links. Small builder methods insert one row each through the matching
 * DAO and return the entity, so a test can reuse its id and path. Most assertions compare names
 * joined in result order, so they depend on both the fixture and each query's ordering. Tests
 * change fixture fields such as l1, o3 or r1 in place; JUnit makes a new instance for each test
 * method, so those objects do not carry over.
 */
package com.lc.ibps.org;

import static com.lc.ibps.api.org.constant.PartyRelType.MAIN_POST;
import static com.lc.ibps.api.org.constant.PartyRelType.PRINCIPAL;
import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import com.lc.ibps.api.base.query.QueryOP;
import com.lc.ibps.api.org.exception.OrgException;
import com.lc.ibps.base.db.ddd.dao.MyBatisQueryDaoImpl;
import com.lc.ibps.base.db.id.UniqueIdUtil;
import com.lc.ibps.base.db.model.DefaultQueryFilter;
import com.lc.ibps.base.db.mybatis.domain.DefaultPage;
import com.lc.ibps.org.party.persistence.dao.*;
import com.lc.ibps.org.party.persistence.entity.*;

import java.util.HashMap;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.junit.Before;
import org.junit.Test;

public class PartyTest extends DbTest {
	@Resource
	PartyOrgDao orgDao;
	@Resource
	PartyOrgQueryDao orgQuery;
	@Resource
	PartyPositionDao posDao;
	@Resource
	PartyPositionQueryDao posQuery;
	@Resource
	PartyEntityQueryDao entityQuery;
	@Resource
	PartyRelDao relDao;
	@Resource
	PartyRelQueryDao relQuery;
	@Resource
	PartyLevelDao levelDao;
	@Resource
	PartyGroupDao groupDao;
	@Resource
	PartyGroupQueryDao groupQuery;
	@Resource
	PartyRoleQueryDao roleQuery;
	@Resource
	PartyUserDao userDao;
	@Resource
	PartyUserQueryDao userQuery;
	@Resource
	PartyUserRoleQueryDao userRoleQuery;
	@Resource
	PartyUserGroupDao userGroupDao;
	@Resource
	PartyUserGroupQueryDao userGroupQuery;
	@Resource
	PartyTenantDao tenantDao;
	@Resource
	PartyTenantQueryDao tenantQuery;
	@Resource
	PartyUserLimitDao limitDao;
	@Resource
	PartyUserLimitQueryDao limitQuery;
	@Resource
	PartyOrgAuthDao authDao;
	@Resource
	PartyOrgAuthQueryDao authQuery;
	/**
	 * Fixture entities that the tests share; the levels are created when the instance is built,
	 * and the rest are assigned in setUp.
	 */
	PartyLevelPo l1 = new PartyLevelPo(), l2 = new PartyLevelPo();
	PartyOrgPo o1, o2, o3;
	PartyPositionPo p1, p2, p3;
	PartyUserPo a, b;
	PartyRolePo r1, r2;

	/** o1 > o2, o3; p1 (o1) > p2 (o2), p3; a has main post p1, heads p2, holds role1, role2; b holds role1. */
	@Before
	public void setUp() {
		l1.setName("L1");
		levelDao.create(l1);
		// l2 is stored with no name; its only use is as a second level that o3 points at, for
		// findByLevelIds.
		levelDao.create(l2);
		o1 = org("o1", null);
		o2 = org("o2", o1);
		o3 = org("o3", null);
		// Role ids and levels are set after the rows exist, so the loop below has to write them
		// back with update.
		o1.setRoleIds("r1,r2");
		o2.setRoleIds("r10");
		o2.setLevelId(l1.getId());
		o3.setLevelId(l2.getId());
		for (PartyOrgPo o : asList(o1, o2, o3)) {
			// o3 is the only org in tenant t2; partyEntities relies on this when it narrows
			// queries to t2.
			o.setTenantId(o == o3 ? "t2" : "t1");
			orgDao.update(o);
			// update alone leaves the tenant unchanged, as orgs() asserts, so updateTenantId must
			// also run to store it.
			orgDao.updateTenantId(o);
		}
		p1 = pos("p1", null, o1);
		p2 = pos("p2", p1, o2);
		// p3 has neither a parent nor an org; queryOrgIsNull and the org-filtered root lookup both
		// rely on this.
		p3 = pos("p3", null, null);
		p1.setLevelId(l1.getId());
		p1.setRoleIds("r1");
		posDao.update(p1);
		a = user("a");
		b = user("b");
		// a becomes the main post holder of p1 and principal of p2, which makes a an org manager
		// and ties a to orgs o1 and o2.
		rel(p1.getId(), a.getId(), MAIN_POST.key());
		rel(p2.getId(), a.getId(), PRINCIPAL.key());
		r1 = grant(a.getId());
		r2 = grant(a.getId());
		link(b.getId(), r1.getId());
	}

	/**
	 * The id is assigned before create so the path can contain it. A root gets parent id "0" and a
	 * path of its own id, and a child gets its parent's path plus "." plus its id, for example
	 * "<o1 id>.<o2 id>". The parent must already hold its path, so parents are built first.
	 */
	PartyOrgPo org(String name, PartyOrgPo parent) {
		PartyOrgPo po = new PartyOrgPo();
		po.setId(UniqueIdUtil.getId());
		po.setName(name);
		po.setAlias(name);
		po.setParentId(parent == null ? "0" : parent.getId());
		po.setPath(parent == null ? po.getId() : parent.getPath() + "." + po.getId());
		orgDao.create(po);
		return po;
	}

	/**
	 * Builds positions the same way as org, and a null org leaves orgId null.
	 */
	PartyPositionPo pos(String name, PartyPositionPo parent, PartyOrgPo org) {
		PartyPositionPo po = new PartyPositionPo();
		po.setId(UniqueIdUtil.getId());
		po.setName(name);
		po.setAlias(name);
		po.setParentId(parent == null ? "0" : parent.getId());
		po.setPath(parent == null ? po.getId() : parent.getPath() + "." + po.getId());
		po.setOrgId(org == null ? null : org.getId());
		posDao.create(po);
		return po;
	}

	/**
	 * The account doubles as the name, so names() on users yields accounts; the id is not set
	 * here, and callers read getId() after create returns.
	 */
	PartyUserPo user(String account) {
		PartyUserPo po = new PartyUserPo();
		po.setAccount(account);
		po.setName(account);
		userDao.create(po);
		return po;
	}

	/**
	 * mainPid is the owning party (here a position), subPid the related party, and biz the
	 * relation type key that queries filter by.
	 */
	void rel(String mainPid, String subPid, String biz) {
		PartyRelPo po = new PartyRelPo();
		po.setMainPid(mainPid);
		po.setSubPid(subPid);
		po.setBiz(biz);
		relDao.create(po);
	}

	PartyOrgAuthPo auth(PartyUserPo user, PartyOrgPo org) {
		PartyOrgAuthPo po = new PartyOrgAuthPo();
		po.setUserId(user.getId());
		po.setOrgId(org.getId());
		authDao.create(po);
		return po;
	}

	/**
	 * Only the link row is written; group ids such as "g1" are plain strings with no group row
	 * behind them.
	 */
	void join(PartyUserPo user, String groupId) {
		PartyUserGroupPo po = new PartyUserGroupPo();
		po.setUserId(user.getId());
		po.setGroupId(groupId);
		userGroupDao.create(po);
	}

	@Test
	public void orgs() {
		assertEquals("o1,o2,o3", names(orgQuery.findAll()));
		assertTrue(orgQuery.isExistAlias(null, "o1"));
		// Passing the org's own id excludes that org from the check, so its own alias is not
		// reported as taken.
		assertFalse(orgQuery.isExistAlias(o1.getId(), "o1"));
		assertEquals(o2.getId(), orgQuery.getByAlias("o2").getId());
		// The roots are o1 and o3; page 1 with size 1 keeps only o1.
		assertEquals("o1", names(orgQuery.queryByParentId("0", new DefaultPage(1, 1))));
		assertEquals("o1,o3", names(orgQuery.findByParentId("0")));
		DefaultQueryFilter filter = new DefaultQueryFilter();
		filter.addFilter("O.LEVEL_ID_", l1.getId(), QueryOP.EQUAL);
		assertEquals("o2 L1", orgQuery.queryWithLevel(filter).stream().map(o -> o.getName() + " " + o.getLevelName())
				.collect(Collectors.joining(",")));
		assertEquals("o2", names(orgQuery.findByLevelId(l1.getId())));
		assertEquals("o2,o3", names(orgQuery.findByLevelIds(asList(l1.getId(), l2.getId()))));
		assertEquals("o1,o2", names(orgQuery.findByRoleId("r1")));
		assertEquals(o1.getId(), orgQuery.getByRoleIdAndOrgId("r2", o1.getId()).getId());
		assertNull(orgQuery.getByRoleIdAndOrgId("r2", o2.getId()));
		// a reaches o1 through main post p1 and o2 through principal post p2.
		assertEquals("o1,o2", names(orgQuery.findByUserId(a.getId())));
		assertEquals("o1,o2", names(orgQuery.findByUserAccount("a")));
		// The tenant set on o3 here is not stored by update, so the next assertion still reads t2
		// until updateTenantId runs.
		o3.setName("o3b");
		o3.setTenantId("t9");
		orgDao.update(o3);
		assertEquals("o3b t2", orgQuery.get(o3.getId()).getName() + " " + orgQuery.get(o3.getId()).getTenantId());
		orgDao.updateTenantId(o3);
		assertEquals("t9", orgQuery.get(o3.getId()).getTenantId());
		orgDao.delete(o3.getId());
		assertNull(orgQuery.get(o3.getId()));
	}

	@Test
	public void positions() {
		assertEquals("p1,p2,p3", names(posQuery.findAll()));
		assertTrue(posQuery.isExistAlias(null, "p1"));
		assertFalse(posQuery.isExistAlias(p1.getId(), "p1"));
		assertEquals(p2.getId(), posQuery.getByAlias("p2").getId());
		// The roots are p1 and p3; page 1 with size 1 keeps only p1.
		assertEquals("p1", names(posQuery.queryByParentId("0", new DefaultPage(1, 1))));
		assertEquals("p1,p3", names(posQuery.findByParentId("0")));
		assertEquals("p1", names(posQuery.findByRoleId("r1")));
		assertEquals(p1.getId(), posQuery.getByRoleIdAndPositionId("r1", p1.getId()).getId());
		assertNull(posQuery.getByRoleIdAndPositionId("r1", p2.getId()));
		assertEquals("p2", names(posQuery.findByOrgId(o2.getId())));
		// Only p1 has a level, so both level lookups return p1 alone.
		assertEquals("p1", names(posQuery.findByLevelId(l1.getId())));
		assertEquals("p1", names(posQuery.findByLevelIds(asList(l1.getId(), l2.getId()))));
		DefaultQueryFilter filter = filter("orgId", o1.getId());
		assertEquals("L1", posQuery.queryWithLevelByOrgId(filter).get(0).getLevelName());
		filter.addFilter("P.ID_", p2.getId(), QueryOP.EQUAL);
		assertEquals("o2", posQuery.queryWithOrg(filter).get(0).getOrgName());
		assertEquals("p3", names(posQuery.queryOrgIsNull(new DefaultQueryFilter())));
		assertEquals("o1", posQuery.queryWithOrgByIds(asList(p1.getId(), p2.getId()), new DefaultPage(1, 1)).get(0).getOrgName());
		// Each name is followed by two flags for user a, main post first and principal second: p1
		// is a's main post, p2 is a's principal post, p3 is neither.
		assertEquals("p1YN,p2NY,p3NN", posQuery.queryWithOrgByIds(asList(p1.getId(), p2.getId(), p3.getId()), a.getId(), MAIN_POST, PRINCIPAL)
				.stream().map(p -> p.getName() + p.getIsMainPost() + p.getIsPrincipal()).collect(Collectors.joining(",")));
		// Page 2 with size 1 of p1 and p2 yields the second, p2.
		assertEquals("p2", names(posQuery.queryWithOrgByIds(asList(p1.getId(), p2.getId()), a.getId(), MAIN_POST, PRINCIPAL, new DefaultPage(2, 1))));
		assertEquals(p1.getId(), posQuery.findMainPostByUserId(a.getId()).getId());
		p3.setName("p3b");
		posDao.update(p3);
		assertEquals("p3b", posQuery.get(p3.getId()).getName());
		posDao.delete(p3.getId());
		assertNull(posQuery.get(p3.getId()));
	}

	@Test
	public void partyEntities() {
		assertEquals("o1,o3", names(entityQuery.findRootOrgByType("org")));
		assertEquals("p1,p3", names(entityQuery.findRootPositionByType("position")));
		// Of the root positions p1 and p3, only p1 has an org, so the org filter drops p3.
		assertEquals("p1", names(entityQuery.findRootPositionByTypeAndFilterOrg("position")));
		// The tenant filter is set statically; the finally block clears it so later queries and
		// tests see every tenant again.
		MyBatisQueryDaoImpl.setTenantIds(asList("t2"));
		try {
			assertEquals("o3", names(entityQuery.findRootOrgByType("org")));
			assertEquals("", names(entityQuery.findRootPositionByType("position")));
		} finally {
			MyBatisQueryDaoImpl.setTenantIds(null);
		}
		assertEquals("o2", names(entityQuery.findRootOrgByTypeAndPid("org", o1.getId())));
		assertEquals("p2", names(entityQuery.findRootPosByTypeAndPid("position", p1.getId())));
		assertEquals("p2", names(entityQuery.findRootPosByTypeAndOid("position", o2.getId())));
		assertEquals(o1.getId(), entityQuery.getByAliasPartyType("o1", "org").getId());
		assertEquals("user", entityQuery.getByAlias("a").getPartyType());
		assertEquals("p1", entityQuery.getByIdPartyType(p1.getId(), "position").getName());
		assertEquals("o1,o2", names(entityQuery.findByPathPartyType(o1.getPath(), "org")));
		// Depth 2 under o1's path skips o1 itself and returns its child o2.
		assertEquals("o2", names(entityQuery.findByPathDepthPartyType(o1.getPath(), 2, "org")));
		assertEquals("o2", names(entityQuery.findByParentIdPartyType(o1.getId(), "org")));
		assertEquals("a", names(entityQuery.findByCurrEntityIdRelType(p1.getId(), "user", MAIN_POST.key())));
		assertEquals("p2", names(entityQuery.findByRelEntityIdRelType(a.getId(), "position", PRINCIPAL.key())));
		assertEquals("a", names(entityQuery.findByCurrEntityAliasRelType("p1", "user", MAIN_POST.key())));
		assertEquals("p2", names(entityQuery.findByRelEntityAliasRelType("a", "position", PRINCIPAL.key())));
		assertEquals("p1", entityQuery.getMainPost(a.getId()).getName());
		assertEquals("a,b", names(entityQuery.findByPartyType("user")));
		// Both a org id and a position id are passed, but the type "org" keeps only o1.
		assertEquals("o1", names(entityQuery.findByPath(asList(o1.getId(), p1.getId()), "org")));
	}

	@Test
	public void relations() {
		// Together with a's main post link, p1 now has three relations.
		rel(p1.getId(), r1.getId(), "role");
		rel(p1.getId(), r2.getId(), "role");
		assertEquals(2, relQuery.findPositionRolesRelations(p1.getId()).size());
		assertEquals(2, relQuery.findPositionRolesRelations(p1.getId(), null).size());
		assertEquals(r1.getId(), relQuery.findPositionRolesRelations(p1.getId(), new DefaultPage(1, 1)).get(0).getSubPid());
		assertEquals(r2.getId(), relQuery.queryPositionRolesRelations(p1.getId(), new DefaultPage(2, 1)).get(0).getSubPid());
		assertTrue(relQuery.isExistPosRelation(p1.getId(), r1.getId(), "role"));
		assertFalse(relQuery.isExistPosRelation(p2.getId(), r1.getId(), "role"));
		assertEquals(a.getId(), relQuery.getByMSB(p1.getId(), a.getId(), MAIN_POST).getSubPid());
		assertNull(relQuery.getByMainIdSubIdBiz(p2.getId(), a.getId(), MAIN_POST));
		assertEquals(p2.getId(), relQuery.getByMainIdSubIdBiz(p2.getId(), a.getId(), PRINCIPAL).getMainPid());
		assertTrue(relQuery.isOrgManager(a.getId()));
		assertFalse(relQuery.isOrgManager(b.getId()));
		// Four rows have p1 as main or a as sub: p1 to a (main post), p2 to a (principal), and p1
		// to r1 and r2.
		assertEquals(4, relQuery.findByMainPidOrSubPid(p1.getId(), a.getId()).size());
		// p1 to a has no principal row, so only the second call deletes one, leaving 3.
		relDao.deleteByMSB(p1.getId(), a.getId(), PRINCIPAL);
		relDao.deleteByMSB(p2.getId(), a.getId(), PRINCIPAL);
		assertEquals(3, relQuery.findByMainPidOrSubPid(p1.getId(), a.getId()).size());
		relDao.deleteByMainAndSubPid(p1.getId(), r1.getId());
		assertEquals(2, relQuery.findByMainPidOrSubPid(p1.getId(), a.getId()).size());
		// No relation has main id "none", so this removes every row whose sub id is a, which
		// leaves just p1 to r2.
		relDao.deleteByMainOrSubPid("none", a.getId());
		PartyRelPo rel = relQuery.findByMainPidOrSubPid(p1.getId(), null).get(0);
		assertEquals(r2.getId(), rel.getSubPid());
		rel.setBiz("x");
		relDao.update(rel);
		assertEquals("x", relQuery.get(rel.getId()).getBiz());
		relDao.delete(rel.getId());
		assertNull(relQuery.get(rel.getId()));
	}

	@Test
	public void levelsAndGroups() {
		DefaultQueryFilter filter = new DefaultQueryFilter();
		filter.addFilter("O.ID_", o2.getId(), QueryOP.EQUAL);
		l1.setName("L1b");
		levelDao.update(l1);
		// The level name comes from a join, so a renamed level shows at once, and after deletion
		// the org row remains with a null level name.
		assertEquals("L1b", orgQuery.queryWithLevel(filter).get(0).getLevelName());
		levelDao.delete(l1.getId());
		assertNull(orgQuery.queryWithLevel(filter).get(0).getLevelName());
		PartyGroupPo group = new PartyGroupPo();
		group.setAlias("g");
		groupDao.create(group);
		group.setName("G");
		groupDao.update(group);
		assertEquals("G", groupQuery.getByAlias("g").getName());
		groupDao.delete(group.getId());
		assertNull(groupQuery.getByAlias("g"));
	}

	@Test
	public void roles() {
		// Subsystem s1 must exist for the queries with subsystem data to return a subsystem name
		// for r1.
		sql("INSERT INTO SUBSYSTEM (ID_, NAME_, ALIAS_) VALUES ('s1', 'Sys', 'sys')");
		r1.setSystemId("s1");
		r1.setName("R1");
		roleDao.update(r1);
		assertEquals("R1", roleQuery.getRoleByRoleAlias("role1").getName());
		assertEquals("role2", roleQuery.getRoleById(r2.getId()).getAlias());
		assertEquals("Sys", roleQuery.queryWithSysBySysId(filter("systemId", "s1")).get(0).getSubSystemName());
		assertEquals("R1,role2", names(roleQuery.findWithSysByIds(asList(r1.getId(), r2.getId()))));
		assertEquals("role2", names(roleQuery.queryWithSysByIds(asList(r1.getId(), r2.getId()), new DefaultPage(2, 1))));
		assertEquals("R1,role2", names(roleQuery.queryWithSys()));
		// Page 1 with size 1 of a's roles keeps R1 only.
		assertEquals("R1", names(roleQuery.queryWithSysByUID(a.getId(), new DefaultPage(1, 1))));
		assertEquals("R1", names(roleQuery.queryWithSysByUID(b.getId())));
		// The id list given here is left out, so only a's other role, role2, comes back.
		assertEquals("role2", names(roleQuery.queryWithSysByUID(a.getId(), asList(r1.getId()))));
		// The r2 id gets a trailing "9" so that entry no longer matches r2; b, as grade manager of
		// o2, then sees only R1.
		o2.setRoleIds(r2.getId() + "9," + r1.getId());
		orgDao.update(o2);
		auth(b, o2);
		assertEquals("R1", names(roleQuery.query4Grade(filter("userId", b.getId()))));
		assertEquals("R1,role2", names(roleQuery.findUserRolesByUserId(a.getId())));
		// R1 appears twice because both a and b hold r1.
		assertEquals("R1,R1", names(roleQuery.findUserRolesByRoleId(r1.getId())));
		roleDao.delete(r2.getId());
		assertNull(roleQuery.getRoleById(r2.getId()));
	}

	@Test
	public void users() {
		// b is reachable only through post p under o3, and a only through group g1.
		PartyPositionPo p = pos("p", null, o3);
		rel(p.getId(), b.getId(), "post");
		join(a, "g1");
		assertEquals(b.getId(), userQuery.getByAccount("b").getId());
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("name", "a");
		assertEquals("a", names(userQuery.findDialogUserByParam(params, new DefaultPage(1, 10))));
		assertEquals("b", names(userQuery.queryDialogUserByParam2(filter("orgId", o3.getId()))));
		assertEquals("a", names(userQuery.queryUserByParam(filter("roleId", r2.getId()))));
		assertEquals("a", names(userQuery.queryDialogUserByParam(filter("groupId", "g1"))));
		params.put("orgIds", asList(o3.getId()));
		params.put("groupIds", asList("g1"));
		// With orgIds and groupIds both given the result is the union: b through o3 and a through
		// g1.
		assertEquals("a,b", names(userQuery.findRangeAllUser(params)));
		params.clear();
		params.put("positionIds", asList(p.getId()));
		assertEquals("b", names(userQuery.findRangeAllUser(params)));
		// Adding r2, which only a holds, to positionIds brings a in beside b.
		params.put("roleIds", asList(r2.getId()));
		assertEquals("a,b", names(userQuery.findRangeAllUser(params)));
		b.setName("B");
		userDao.update(b);
		assertEquals("B", userQuery.getByAccount("b").getName());
		userDao.delete(b.getId());
		assertNull(userQuery.getByAccount("b"));
	}

	@Test
	public void userRoles() {
		assertEquals(r1.getId(), userRoleQuery.getByUR(b.getId(), r1.getId()).getRoleId());
		assertEquals(a.getId(), userRoleQuery.getByUserIdAndRoleId(a.getId(), r2.getId()).getUserId());
		// a holds r1 and r2, and r1 is held by both a and b.
		assertEquals(2, userRoleQuery.findUserRolesByUserId(a.getId()).size());
		assertEquals(2, userRoleQuery.findUserRolesByRoleId(r1.getId()).size());
		userRoleDao.deleteByURID(a.getId(), r1.getId());
		assertEquals(1, userRoleQuery.findUserRolesByRoleId(r1.getId()).size());
		userRoleDao.deleteByUserId(a.getId());
		assertEquals(0, userRoleQuery.findUserRolesByUserId(a.getId()).size());
	}

	@Test
	public void userGroups() {
		join(a, "g1");
		join(a, "g2");
		join(b, "g1");
		assertEquals(2, userGroupQuery.findByGroupId("g1").size());
		assertEquals(2, userGroupQuery.findByUserId(a.getId()).size());
		assertEquals("g1", userGroupQuery.getByUGId(b.getId(), "g1").getGroupId());
		userGroupDao.deleteByUGId(a.getId(), "g1");
		assertEquals(1, userGroupQuery.findByGroupId("g1").size());
		// After its g1 link was removed, a is left only in g2, so deleting g2 empties a's groups.
		userGroupDao.deleteByGroupId("g2");
		assertEquals(0, userGroupQuery.findByUserId(a.getId()).size());
		userGroupDao.deleteByUserId(b.getId());
		assertEquals(0, userGroupQuery.findByGroupId("g1").size());
	}

	@Test
	public void tenants() {
		for (PartyOrgPo org : asList(o1, o2, o3)) {
			PartyTenantPo tenant = new PartyTenantPo();
			tenant.setName(org.getName());
			// Keys are "k" plus the org name, for example "ko1" for o1.
			tenant.setKey("k" + org.getName());
			tenant.setOrgId(org.getId());
			tenantDao.create(tenant);
		}
		assertEquals(o1.getId(), tenantQuery.getByTenantKey("ko1").getOrgId());
		assertEquals("ko2", tenantQuery.getByOrgId(o2.getId()).getKey());
		// o2's path starts with o1's path, so the prefix lookup returns the tenants of o1 and o2.
		assertEquals("o1,o2", names(tenantQuery.findByOrgPath(o1.getPath())));
		tenantDao.initialized(tenantQuery.getByTenantKey("ko3").getId());
		assertEquals("Y", tenantQuery.getByTenantKey("ko3").getInitialized());
	}

	@Test
	public void userLimits() {
		PartyUserLimitPo limitA = new PartyUserLimitPo(), limitB = new PartyUserLimitPo();
		limitA.setAccount("a");
		limitB.setAccount("b");
		limitDao.create(limitA);
		limitDao.create(limitB);
		// Only the row with account "a" is removed; b's row must survive.
		limitDao.deleteByAccount("a");
		assertNull(limitQuery.get(limitA.getId()));
		assertEquals("b", limitQuery.get(limitB.getId()).getAccount());
	}

	@Test
	public void gradeManagers() {
		PartyOrgAuthPo first = auth(a, o1), second = auth(a, o2);
		assertTrue(authQuery.isGrade(a.getId()));
		assertFalse(authQuery.isGrade(b.getId()));
		// Passing the existing record's own id excludes it, so this check must not throw.
		authQuery.isExist(first.getId(), a.getId(), o1.getId());
		try {
			// With a null id the same user and org pair counts as a duplicate and must raise
			// OrgException.
			authQuery.isExist(null, a.getId(), o1.getId());
			fail();
		} catch (OrgException e) {
			assertTrue(e.getMessage().contains("已存在"));
		}
		assertEquals(2, authQuery.queryByUserId(a.getId()).size());
		assertEquals(2, authQuery.findByUserId(a.getId()).size());
		assertEquals(second.getId(), authQuery.getByUserIdAndOrgId(a.getId(), o2.getId()).getId());
	}
}
