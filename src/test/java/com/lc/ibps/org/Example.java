/*
 * Wires every step through the Spring context of test-context.xml: beans are fetched by type, role
 * and user rows are created through their DAOs, and the grant goes through RoleResource before
 * favourites are saved. Each step needs the ids the earlier ones produced, so the order cannot
 * change. The output is three listings on standard out.
 */
package com.lc.ibps.org;

import com.lc.ibps.org.auth.domain.RoleResource;
import com.lc.ibps.org.auth.persistence.entity.ResourcesPo;
import com.lc.ibps.org.auth.persistence.entity.RoleResourcePo;
import com.lc.ibps.org.auth.repository.ResourcesRepository;
import com.lc.ibps.org.party.persistence.dao.PartyRoleDao;
import com.lc.ibps.org.party.persistence.dao.PartyUserDao;
import com.lc.ibps.org.party.persistence.dao.PartyUserRoleDao;
import com.lc.ibps.org.party.persistence.entity.PartyRolePo;
import com.lc.ibps.org.party.persistence.entity.PartyUserPo;
import com.lc.ibps.org.party.persistence.entity.PartyUserRolePo;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.List;

import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * The README example: imports the resource tree of the XML file given as argument into subsystem "demo", grants
 * the first half of it to a new user's role, saves the first granted one as a favourite and prints what the user gets.
 */
public class Example {
	public static void main(String[] args) throws Exception {
		// Both the context and the XML stream close when main ends, even on an exception; args[0]
		// must name the file.
		try (ClassPathXmlApplicationContext context = new ClassPathXmlApplicationContext("test-context.xml");
				InputStream xml = new FileInputStream(args[0])) {
			ResourcesRepository repository = context.getBean(ResourcesRepository.class);
			repository.newInstance().importRes(xml, "demo", "0", false);
			// Lists the imported tree as seen by admin, in the order the repository returns, which
			// fixes which half gets granted.
			List<ResourcesPo> all = repository.getByUserIdSystemId("admin", true, "demo");
			PartyRolePo role = new PartyRolePo();
			role.setAlias("clerk");
			context.getBean(PartyRoleDao.class).create(role);
			PartyUserPo user = new PartyUserPo();
			user.setAccount("alice");
			context.getBean(PartyUserDao.class).create(user);
			PartyUserRolePo userRole = new PartyUserRolePo();
			userRole.setUserId(user.getId());
			userRole.setRoleId(role.getId());
			context.getBean(PartyUserRoleDao.class).create(userRole);
			// (size + 1) / 2 rounds up: 5 resources grant the first 3, 4 grant 2, 1 grants 1; at
			// least one resource must exist because granted[0] is read below.
			String[] granted = all.stream().limit((all.size() + 1) / 2).map(ResourcesPo::getId).toArray(String[]::new);
			RoleResource roleResource = context.getBean(RoleResource.class);
			// The resource id stays null since updateRoleRes receives the ids; the role id and the
			// system pick which links are replaced.
			roleResource.setData(new RoleResourcePo(role.getId(), null, "demo"));
			roleResource.updateRoleRes(granted);
			// Takes the first granted id, so the favourite is one the role reaches.
			repository.newInstance().saveFavorites(user.getId(), new String[] {granted[0]});
			System.out.println("Resources of alice:");
			for (ResourcesPo po : repository.getByUserIdSystemId(user.getId(), false, "demo")) {
				System.out.println("  " + po.getName() + (po.getDefaultUrl() == null ? "" : " " + po.getDefaultUrl()));
			}
			System.out.println("Her resources, favourites marked:");
			for (ResourcesPo po : repository.findCheckedByUserId(user.getId(), false)) {
				// checked is a string, so it is compared with true as text.
				System.out.println("  " + po.getName() + ("true".equals(po.getChecked()) ? " (favourite)" : ""));
			}
			System.out.println("Exported again:\n" + repository.loadXml("demo", "0"));
		}
	}
}
