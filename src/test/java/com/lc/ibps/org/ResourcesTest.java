/*
 * Integration tests for the resource tree repository, covering path upkeep, moves, ordering,
 * deletion, XML import and export, and lookups by tree, URL, alias, type and user. Tree shape is
 * checked through path strings of dot-joined ids from the root down to the node. Each test builds
 * its own resources through helper calls and then drives the repository's domain objects or
 * queries.
 */
package com.lc.ibps.org;

import static org.junit.Assert.*;

import com.lc.ibps.org.auth.domain.Resources;
import com.lc.ibps.org.auth.persistence.entity.ResourcesPo;
import com.lc.ibps.org.auth.persistence.vo.ResourcesUrl;
import com.lc.ibps.org.auth.repository.impl.ResourcesRepositoryImpl;

import java.io.ByteArrayInputStream;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import javax.annotation.Resource;

import org.junit.Test;

public class ResourcesTest extends DbTest {
	/**
	 * One resource M (alias m) with a child N (alias n); the import test replaces 'N' to see
	 * whether existing rows are overwritten.
	 */
	static final String XML = "<resource name='M' alias='m'><resource name='N' alias='n'/></resource>";
	@Resource
	ResourcesRepositoryImpl impl;

	@Test
	public void createAndUpdateBuildThePath() {
		ResourcesPo a = res("none", "a"), b = res(a.getId(), "b");
		assertEquals(a.getId(), path(a));
		assertEquals(a.getId() + "." + b.getId(), path(b));
		// Setting parent "0" and updating rebuilds b's path to just its own id.
		b.setParentId("0");
		repository.newInstance(b).update();
		assertEquals(b.getId(), path(b));
	}

	@Test
	public void moveRebuildsTheSubtree() {
		ResourcesPo a = res("0", "a"), b = res(a.getId(), "b"), c = res(b.getId(), "c"), d = res("0", "d");
		c.setSystemId("s2");
		repository.newInstance(c).update();
		// Moving b under d rebuilds the paths of the whole subtree, c included, and leaves c with
		// system s1 again.
		repository.newInstance(b).move(d.getId());
		assertEquals(d.getId() + "." + b.getId() + "." + c.getId(), path(c));
		assertEquals("s1", queryDao.get(c.getId()).getSystemId());
		repository.newInstance(queryDao.get(b.getId())).move("0");
		assertEquals(b.getId() + "." + c.getId(), path(c));
	}

	@Test
	public void saveSortNumbersInArrayOrder() {
		ResourcesPo a = res("0", "a"), b = res("0", "b"), c = res("0", "c");
		// Sort numbers follow array position from 1, so c=1, a=2, b=3.
		repository.newInstance().saveSort(new String[] {c.getId(), a.getId(), b.getId()});
		assertEquals("c,a,b", names(queryDao.findByParentId("0")));
		assertEquals(3, (int) queryDao.get(b.getId()).getSn());
	}

	@Test
	public void deleteReparentsChildrenOrRemovesTheSubtree() {
		ResourcesPo a = res("0", "a"), b = res(a.getId(), "b"), c = res(b.getId(), "c"), d = res(c.getId(), "d");
		res("0", "e");
		res("7", "0", "7");
		res("8", "7", "8");
		res("75", "0", "75");
		// Deleting only b moves its child c up under a and rebuilds d's path to match.
		repository.newInstance().deleteByIds(b.getId());
		assertEquals(a.getId(), queryDao.get(c.getId()).getParentId());
		assertEquals(a.getId() + "." + c.getId() + "." + d.getId(), path(d));
		// With true, whole subtrees go: a with c and d, and "7" with "8"; "75" stays, so ids are
		// matched exactly, not by prefix.
		repository.newInstance().deleteByIds(new String[] {a.getId(), "7"}, true);
		assertEquals("e,75", names(queryDao.findAll()));
	}

	@Test
	public void importStoresTheTreeAndCoversOnlyWhenAsked() throws Exception {
		ResourcesPo p = res("0", "p");
		Resources resources = repository.newInstance();
		resources.importRes(new ByteArrayInputStream(XML.getBytes("UTF-8")), "s1", p.getId(), false);
		ResourcesPo m = queryDao.getBySystemIdAlias("s1", "m"), n = queryDao.getBySystemIdAlias("s1", "n");
		assertEquals(p.getId() + "." + m.getId() + "." + n.getId(), n.getPath());
		// With the last argument false, the existing n keeps its name N; with true the import
		// overwrites it to N2.
		resources.importRes(XML.replace("'N'", "'N2'"), "s1", p.getId(), false);
		assertEquals("N", queryDao.get(n.getId()).getName());
		resources.importRes(XML.replace("'N'", "'N2'"), "s1", p.getId(), true);
		assertEquals("N2", queryDao.get(n.getId()).getName());
		// The outer element has no alias, and its child r ends up under parent "0".
		resources.importRes("<resource><resource alias='r'/></resource>", "s1", p.getId(), false);
		assertEquals("0", queryDao.getBySystemIdAlias("s1", "r").getParentId());
	}

	@Test
	public void loadXmlExportsWhatImportsBack() throws Exception {
		ResourcesPo a = res("0", "a");
		res(a.getId(), "b");
		res("0", "c");
		// An empty parent id exports an empty string.
		assertEquals("", repository.loadXml("s1", ""));
		String one = repository.loadXml("s1", a.getId());
		assertTrue(one.contains("alias=\"b\"") && !one.contains("alias=\"c\""));
		String all = repository.loadXml("s1", "0");
		// Importing the full export into s2 and exporting again must give the same XML.
		repository.newInstance().importRes(all, "s2", "0", false);
		assertEquals(all, repository.loadXml("s2", "0"));
	}

	@Test
	public void lookUpsInTheTree() {
		ResourcesPo a = res("0", "a"), b = res(a.getId(), "b");
		res(b.getId(), "c");
		res(a.getId(), "d");
		ResourcesPo probe = new ResourcesPo();
		probe.setSystemId("s1");
		probe.setAlias("b");
		probe.setParentId(a.getId());
		probe.setSn(2);
		// The probe is a new resource with alias b under a, so it clashes, while b itself is
		// excluded from its own check.
		assertEquals(1, (int) repository.isAliasExists(probe));
		assertEquals(0, (int) repository.isAliasExists(b));
		assertEquals(1, (int) repository.isSnExists(probe));
		assertEquals(0, (int) repository.isSnExists(b));
		assertEquals("a", repository.getParentResourcesByParentId("s1", a.getId()).getAlias());
		// Parent id "0" gives a node with alias "rootNode" instead of a stored resource.
		assertEquals("rootNode", repository.getParentResourcesByParentId("s1", "0").getAlias());
		assertEquals("b,d", names(repository.getByParentIdAndSystemId(a.getId(), "s1")));
		assertEquals("", names(repository.getByParentIdAndSystemId(a.getId(), "s2")));
		// true also returns the grandchild c; false gives direct children only.
		assertEquals("b,c,d", names(impl.getChildrenByParentId(a.getId(), true)));
		assertEquals("b,d", names(impl.getChildrenByParentId(a.getId(), false)));
		assertEquals("d", names(repository.getMaxSnResources(a.getId(), "s1")));
	}

	@Test
	public void lookUpsByUrlAliasAndType() {
		res("0", "a");
		ResourcesPo b = res("0", "b"), b2 = res("0", "b");
		b2.setSystemId("s2");
		b.setType("request");
		repository.newInstance(b).update();
		repository.newInstance(b2).update();
		// Only b is looked up here, although b2 has the same URL "/b", as findByUrl shows.
		assertEquals(b.getId(), repository.getByUrl("/b").getId());
		assertEquals(null, repository.getByUrl("/x"));
		assertEquals("b,b", names(repository.findByUrl("/b")));
		assertEquals("a", names(repository.findNullTypeBySystemId("s1")));
		// Subsystem s2 gets alias "sys", so the alias lookup returns only b2, the b resource in
		// s2.
		sql("INSERT INTO SUBSYSTEM (ID_, NAME_, ALIAS_) VALUES ('s2', 'S2', 'sys')");
		List<ResourcesUrl> urls = repository.findBySystemAliasResAlias("sys", "b");
		assertEquals(b2.getId() + " /b", urls.get(0).getResId() + " " + urls.get(0).getUrl());
		assertEquals(1, urls.size());
	}

	@Test
	public void resourcesPerUser() {
		ResourcesPo a = res("0", "a"), c = res("0", "c");
		res("0", "b");
		c.setSystemId("s2");
		repository.newInstance(c).update();
		grant("u1", a, c);
		assertEquals("a", names(repository.getByUserIdSystemId("u1", false, "s1")));
		// With true, b comes back as well although u1 was not granted it; c is excluded as it
		// belongs to s2.
		assertEquals("a,b", names(repository.getByUserIdSystemId("u1", true, "s1")));
		assertEquals("", names(repository.getByUserIdSystemId("u2", false, "s1")));
		// An empty user id returns nothing even with true.
		assertEquals("", names(repository.getByUserIdSystemId("", true, "s1")));
		assertEquals("a,c", names(repository.findByUserId("u1", false)));
		assertEquals("a,c,b", names(repository.findByUserId("u1", true)));
		assertEquals("", names(repository.findByUserId("", true)));
		assertEquals(new HashSet<>(Arrays.asList(a.getId(), c.getId())), repository.findIDSetByUserId("u1", false));
		assertEquals(new HashSet<>(Arrays.asList("/a", "/b", "/c")), repository.findUrlSetByUserId("u1", true));
	}
}
