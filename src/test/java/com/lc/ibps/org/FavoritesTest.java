/*
 * Checks favourites and role grants against the database: each test builds four top-level
 * resources a to d in subsystem s1, then drives the repository's Resources instance or the
 * RoleResource bean and reads results back by name. Favourite order is read through the
 * queryByFavorites key, and failures are matched on the BaseException message text.
 */
package com.lc.ibps.org;

import static org.junit.Assert.*;

import com.lc.ibps.base.core.exception.BaseException;
import com.lc.ibps.base.core.util.AppUtil;
import com.lc.ibps.base.db.model.DefaultQueryFilter;
import com.lc.ibps.org.auth.domain.Resources;
import com.lc.ibps.org.auth.domain.RoleResource;
import com.lc.ibps.org.auth.persistence.entity.ResourcesPo;
import com.lc.ibps.org.auth.persistence.entity.RoleResourcePo;
import com.lc.ibps.org.party.persistence.entity.PartyRolePo;

import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;

public class FavoritesTest extends DbTest {
	ResourcesPo a, b, c, d;
	Resources resources;

	@Before
	public void setUp() {
		// Created in order, so a, b, c, d get sn 1 to 4 and favs lists them by name.
		a = res("0", "a");
		b = res("0", "b");
		c = res("0", "c");
		d = res("0", "d");
		resources = repository.newInstance();
	}

	String favs(String userId) {
		return names(queryDao.findByKey("queryByFavorites", Collections.singletonMap("favoritesUserId", userId)));
	}

	/**
	 * fail() throws AssertionError, which is not a BaseException, so a call that raises nothing
	 * still fails the test.
	 */
	static void raises(String text, Runnable run) {
		try {
			run.run();
			fail();
		} catch (BaseException e) {
			assertTrue(e.getMessage(), e.getMessage().contains(text));
		}
	}

	@Test
	public void updateRoleResReplacesTheRolesLinksInItsSystem() {
		// Moving d to s2 before the grant makes its role link carry s2.
		d.setSystemId("s2");
		repository.newInstance(d).update();
		PartyRolePo role = grant("u1", a, d);
		RoleResource roleResource = AppUtil.getBean(RoleResource.class);
		roleResource.setData(new RoleResourcePo(role.getId(), null, "s1"));
		roleResource.updateRoleRes(new String[] {b.getId(), c.getId()});
		// The s1 set is replaced by b and c, while d's s2 link survives: a is gone, b,c,d remain.
		assertEquals("b,c,d", names(repository.findByUserId("u1", false)));
		// Null clears every s1 link of the role, leaving only d.
		roleResource.updateRoleRes(null);
		assertEquals("d", names(repository.findByUserId("u1", false)));
	}

	@Test
	public void saveFavoritesContinuesTheOrderAndRefusesRepeats() {
		resources.saveFavorites("u1", new String[] {b.getId(), a.getId()});
		// The failed call still keeps c, which precedes the repeated a, and stops before d; the
		// message names a followed by a comma.
		raises("a,", () -> resources.saveFavorites("u1", new String[] {c.getId(), a.getId(), d.getId()}));
		assertEquals("b,a,c", favs("u1"));
		// An empty array is refused; the empty text matches any message.
		raises("", () -> resources.saveFavorites("u1", new String[0]));
	}

	@Test
	public void removeFavoritesRefusesWhatIsNotSaved() {
		resources.saveFavorites("u1", new String[] {a.getId(), b.getId(), c.getId()});
		resources.removeFavorites("u1", new String[] {b.getId()});
		assertEquals("a,c", favs("u1"));
		// c is removed before b fails, a after it is left, so a alone remains.
		raises("b,", () -> resources.removeFavorites("u1", new String[] {c.getId(), b.getId(), a.getId()}));
		assertEquals("a", favs("u1"));
	}

	@Test
	public void sortFavoritesMovesTheSelection() {
		// u2's list uses the same ids, so the moves below also show that each user's order is kept
		// apart.
		resources.saveFavorites("u2", new String[] {d.getId(), b.getId(), c.getId()});
		resources.saveFavorites("u1", new String[] {a.getId(), b.getId(), c.getId()});
		// From a,b,c: up c gives a,c,b; down a gives c,a,b; first b gives b,c,a; last b gives
		// c,a,b.
		resources.sortFavorites("u1", "up", new String[] {c.getId()});
		assertEquals("a,c,b", favs("u1"));
		resources.sortFavorites("u1", "down", new String[] {a.getId()});
		assertEquals("c,a,b", favs("u1"));
		resources.sortFavorites("u1", "first", new String[] {b.getId()});
		assertEquals("b,c,a", favs("u1"));
		resources.sortFavorites("u1", "last", new String[] {b.getId()});
		assertEquals("c,a,b", favs("u1"));
		// c is first, so up is refused; b is last, so down is refused; an unknown direction x is
		// refused with x and a comma in the message.
		raises("第一条", () -> resources.sortFavorites("u1", "up", new String[] {c.getId()}));
		raises("最后一条", () -> resources.sortFavorites("u1", "down", new String[] {b.getId()}));
		raises("x,", () -> resources.sortFavorites("u1", "x", new String[] {b.getId()}));
	}

	String checked(List<ResourcesPo> list) {
		// A star marks entries whose checked text is true and whose chkDisabled is set.
		return list.stream().map(p -> p.getAlias() + ("true".equals(p.getChecked()) && p.getChkDisabled() ? "*" : ""))
				.collect(Collectors.joining(","));
	}

	@Test
	public void favoritesAreMarkedWithinWhatTheRolesReach() {
		b.setType("request");
		repository.newInstance(b).update();
		grant("u1", a, b);
		resources.saveFavorites("u1", new String[] {a.getId(), c.getId()});
		resources.saveFavorites("u2", new String[] {c.getId()});
		DefaultQueryFilter filter = filter("favoritesUserId", "u1");
		filter.addParamsFilter("isSuper", false);
		// Without isSuper, u1's favourite c lies outside its roles' a and b, so only a comes back.
		assertEquals("a", names(repository.queryByFavorites(filter)));
		// Re-adding a key replaces its value, as the following asserts rely on; u2 holds no role,
		// so nothing comes back.
		filter.addParamsFilter("favoritesUserId", "u2");
		assertEquals("", names(repository.queryByFavorites(filter)));
		// With isSuper true the role limit drops away: u2 gets c and u1 gets a,c.
		filter.addParamsFilter("isSuper", true);
		assertEquals("c", names(repository.queryByFavorites(filter)));
		filter.addParamsFilter("favoritesUserId", "u1");
		assertEquals("a,c", names(repository.queryByFavorites(filter)));
		// u1 sees both role resources with a starred; with false, b, typed request, drops out.
		assertEquals("a*,b", checked(repository.findCheckedByUserId("u1")));
		assertEquals("a*", checked(repository.findCheckedByUserId("u1", false)));
		// u2 with true lists a, c and d without b, c starred; with false it gets nothing.
		assertEquals("a,c*,d", checked(repository.findCheckedByUserId("u2", true)));
		assertEquals("", checked(repository.findCheckedByUserId("u2", false)));
	}
}
