package com.lc.ibps.org;

import com.lc.ibps.org.auth.persistence.dao.ResourcesQueryDao;
import com.lc.ibps.org.auth.persistence.dao.RoleResourceDao;
import com.lc.ibps.org.auth.persistence.entity.ResourcesPo;
import com.lc.ibps.org.auth.persistence.entity.RoleResourcePo;
import com.lc.ibps.org.auth.repository.ResourcesRepository;
import com.lc.ibps.org.party.persistence.dao.PartyRoleDao;
import com.lc.ibps.org.party.persistence.dao.PartyUserRoleDao;
import com.lc.ibps.org.party.persistence.entity.PartyRolePo;
import com.lc.ibps.org.party.persistence.entity.PartyUserRolePo;

import java.util.Collection;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.junit.runner.RunWith;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;
import org.springframework.transaction.annotation.Transactional;

/** Runs each test on the real context over H2, rolled back afterwards. */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:test-context.xml")
@Transactional
public abstract class DbTest {
	@Resource
	protected ResourcesRepository repository;
	@Resource
	protected ResourcesQueryDao queryDao;
	@Resource
	PartyRoleDao roleDao;
	@Resource
	PartyUserRoleDao userRoleDao;
	@Resource
	RoleResourceDao roleResourceDao;
	private int sn;

	/** A resource of subsystem s1 with name alias, url /alias and the next sn. */
	protected ResourcesPo res(String parentId, String alias) {
		ResourcesPo po = new ResourcesPo();
		po.setParentId(parentId);
		po.setSystemId("s1");
		po.setAlias(alias);
		po.setName(alias);
		po.setDefaultUrl("/" + alias);
		po.setSn(++sn);
		repository.newInstance(po).create();
		return po;
	}

	/** Gives the user a new role that holds these resources; returns the role. */
	protected PartyRolePo grant(String userId, ResourcesPo... resources) {
		PartyRolePo role = new PartyRolePo();
		role.setAlias("role" + (++sn));
		roleDao.create(role);
		PartyUserRolePo userRole = new PartyUserRolePo();
		userRole.setUserId(userId);
		userRole.setRoleId(role.getId());
		userRoleDao.create(userRole);
		for (ResourcesPo po : resources) {
			roleResourceDao.create(new RoleResourcePo(role.getId(), po.getId(), po.getSystemId()));
		}
		return role;
	}

	protected String path(ResourcesPo po) {
		return queryDao.get(po.getId()).getPath();
	}

	protected static String aliases(Collection<ResourcesPo> list) {
		return list.stream().map(ResourcesPo::getAlias).collect(Collectors.joining(","));
	}
}
