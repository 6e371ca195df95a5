package com.lc.ibps.org.auth;

import static org.junit.Assert.assertEquals;

import com.lc.ibps.org.DbTest;
import com.lc.ibps.org.auth.persistence.dao.ResourcesQueryDao;
import com.lc.ibps.org.auth.persistence.entity.ResourcesPo;
import com.lc.ibps.org.auth.repository.ResourcesRepository;

import javax.annotation.Resource;

import org.junit.Test;

public class ResourcesTest extends DbTest {
	@Resource
	ResourcesRepository repository;
	@Resource
	ResourcesQueryDao queryDao;

	ResourcesPo res(String parentId, String alias) {
		ResourcesPo po = new ResourcesPo();
		po.setParentId(parentId);
		po.setSystemId("s1");
		po.setAlias(alias);
		po.setName(alias);
		repository.newInstance(po).create();
		return po;
	}

	@Test
	public void createBuildsPathUnderParent() {
		ResourcesPo parent = res("0", "a");
		ResourcesPo child = res(parent.getId(), "b");
		assertEquals(parent.getId(), queryDao.get(parent.getId()).getPath());
		assertEquals(parent.getId() + "." + child.getId(), queryDao.get(child.getId()).getPath());
	}
}
