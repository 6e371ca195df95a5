/*
 * Base for database tests: injects the resource and role DAOs and supplies helpers that create
 * resources, roles and user-role links, run raw SQL, build one-parameter filters and join entity
 * names for compact asserts. The resource and role helpers draw from one sn counter, so their call
 * order fixes each sort number and role alias.
 */
package com.lc.ibps.org;

import com.lc.ibps.base.db.model.DefaultQueryFilter;
import com.lc.ibps.org.auth.persistence.dao.ResourcesQueryDao;
import com.lc.ibps.org.auth.persistence.dao.RoleResourceDao;
import com.lc.ibps.org.auth.persistence.entity.ResourcesPo;
import com.lc.ibps.org.auth.persistence.entity.RoleResourcePo;
import com.lc.ibps.org.auth.repository.ResourcesRepository;
import com.lc.ibps.org.party.persistence.dao.PartyRoleDao;
import com.lc.ibps.org.party.persistence.dao.PartyUserRoleDao;
import com.lc.ibps.org.party.persistence.entity.PartyRolePo;
import com.lc.ibps.org.party.persistence.entity.PartyUserRolePo;

import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;
import javax.sql.DataSource;

import org.junit.runner.RunWith;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;
import org.springframework.transaction.annotation.Transactional;

/** Runs each test on the real context over H2, rolled back afterwards. */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:test-context.xml")
@Transactional
public abstract class DbTest {
	@Resource
	ResourcesRepository repository;
	@Resource
	ResourcesQueryDao queryDao;
	@Resource
	PartyRoleDao roleDao;
	@Resource
	PartyUserRoleDao userRoleDao;
	@Resource
	RoleResourceDao roleResourceDao;
	@Resource
	DataSource dataSource;
	/**
	 * Counter shared by res and grant; JUnit builds a fresh instance per test, so it restarts at
	 * zero in each.
	 */
	private int sn;

	/** A resource of subsystem s1 with name alias, url /alias and the next sn. */
	ResourcesPo res(String parentId, String alias) {
		return res(null, parentId, alias);
	}

	/**
	 * Creates the resource through the repository before returning it, so callers get a po that
	 * has been stored.
	 */
	ResourcesPo res(String id, String parentId, String alias) {
		ResourcesPo po = new ResourcesPo();
		po.setId(id);
		po.setParentId(parentId);
		po.setSystemId("s1");
		po.setAlias(alias);
		po.setName(alias);
		po.setDefaultUrl("/" + alias);
		// Pre-increment: the first call in a test gets sn 1, so FavoritesTest's a, b, c, d get 1
		// to 4.
		po.setSn(++sn);
		repository.newInstance(po).create();
		return po;
	}

	void sql(String sql) {
		// Goes straight to the data source, bypassing the DAOs, inside the same test transaction.
		new JdbcTemplate(dataSource).update(sql);
	}

	/** Gives the user a new role that holds these resources; returns the role. */
	PartyRolePo grant(String userId, ResourcesPo... resources) {
		PartyRolePo role = new PartyRolePo();
		// Draws from the same counter, so a grant after those four resources names its role role5.
		role.setAlias("role" + (++sn));
		role.setName(role.getAlias());
		roleDao.create(role);
		// The user id is used as given; u1 in the tests names no created user.
		link(userId, role.getId());
		for (ResourcesPo po : resources) {
			// Each link records the resource's own systemId, so a resource moved to another system
			// keeps that system on its link.
			roleResourceDao.create(new RoleResourcePo(role.getId(), po.getId(), po.getSystemId()));
		}
		return role;
	}

	void link(String userId, String roleId) {
		PartyUserRolePo userRole = new PartyUserRolePo();
		userRole.setUserId(userId);
		userRole.setRoleId(roleId);
		userRoleDao.create(userRole);
	}

	static DefaultQueryFilter filter(String key, Object value) {
		DefaultQueryFilter filter = new DefaultQueryFilter();
		filter.addParamsFilter(key, value);
		return filter;
	}

	String path(ResourcesPo po) {
		// Reads the stored row back, so the result is the path as saved rather than a field of the
		// in-memory po.
		return queryDao.get(po.getId()).getPath();
	}

	/** The names of the entities, joined with ','. */
	static String names(List<?> list) {
		// Reflection lets one helper serve any entity with a public getName; an empty list gives
		// the empty string, and a null name joins as null.
		return list.stream().map(po -> {
			try {
				return (String) po.getClass().getMethod("getName").invoke(po);
			} catch (ReflectiveOperationException e) {
				// Wrapped unchecked because the lambda passed to map cannot throw checked
				// exceptions.
				throw new IllegalStateException(e);
			}
		}).collect(Collectors.joining(","));
	}
}
