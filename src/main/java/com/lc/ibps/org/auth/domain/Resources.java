/*
 * Keeps a tree of menu resources in which each record's path is its ancestors' ids joined by dots,
 * and keeps paths and parent links consistent as records are created, updated, moved, deleted or
 * imported from XML. It also stores each user's favourite resources in an order set by an sn
 * number. The domain's current data (getData/setData) is shared state: the walks over descendants
 * replace it with each child in turn and call update, so setPath rebuilds each child's path from
 * its parent as stored at that moment. XML import turns the input into ResourcesXml and
 * recursively creates records matched by system id and alias, or overwrites them when asked.
 */
package com.lc.ibps.org.auth.domain;

import com.lc.ibps.base.core.exception.BaseException;
import com.lc.ibps.base.core.util.BeanUtils;
import com.lc.ibps.base.core.util.Dom4jUtil;
import com.lc.ibps.base.core.util.JAXBUtil;
import com.lc.ibps.base.core.util.string.StringUtil;
import com.lc.ibps.base.db.id.UniqueIdUtil;
import com.lc.ibps.base.framework.domain.AbstractDomain;
import com.lc.ibps.org.auth.persistence.dao.ResourcesDao;
import com.lc.ibps.org.auth.persistence.dao.ResourcesFavoritesDao;
import com.lc.ibps.org.auth.persistence.dao.ResourcesFavoritesQueryDao;
import com.lc.ibps.org.auth.persistence.dao.ResourcesQueryDao;
import com.lc.ibps.org.auth.persistence.entity.ResourcesFavoritesPo;
import com.lc.ibps.org.auth.persistence.entity.ResourcesPo;
import com.lc.ibps.org.auth.persistence.vo.ResourcesXml;

import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.Resource;
import javax.xml.bind.JAXBException;

import org.dom4j.Document;
import org.dom4j.Element;
import org.springframework.context.annotation.Scope;
import org.springframework.transaction.annotation.Transactional;

/**
 * 资源管理域对象。
 * 
 */
@Transactional
@Scope(value = "prototype")
public class Resources extends AbstractDomain<String,ResourcesPo>{
	@Resource
	private ResourcesDao resourcesDao;
	@Resource
	private ResourcesQueryDao resourcesQueryDao;
	@Resource
	private ResourcesFavoritesQueryDao resourcesFavoritesQueryDao;
	@Resource
	private ResourcesFavoritesDao resourcesFavoritesDao;

	/**
	 * Registers the write DAO that the base class uses for create, update and delete.
	 */
	protected void init() {
		this.setDao(resourcesDao);
	}

	@Override
	public void create() {
		setPath();
		super.create();
	}

	@Override
	public void update() {
		setPath();
		super.update();
	}

	/**
	 * Gives the record an id if it has none, then builds its path from the parent's stored path.
	 * For example, parent path "a.b" and id "c" give "a.b.c". When no parent record is found, the
	 * path is the id alone.
	 */
	private void setPath() {
		ResourcesPo resources = getData();
		if (BeanUtils.isEmpty(getId())) {
			resources.setId(UniqueIdUtil.getId());
		}
		String pid = resources.getParentId();
		ResourcesPo presources = resourcesQueryDao.get(pid);
		if (BeanUtils.isEmpty(presources)) {
			resources.setPath(getId());
		} else {
			resources.setPath(presources.getPath() + "." + getId());
		}
	}

	/**
	 * "0" stands for the root: the record becomes top level and its path is its own id. Otherwise
	 * the target is loaded and its path is used as the prefix. If the target's path is empty, the
	 * record's path falls back to its own id.
	 */
	public void move(String targetId) {
		ResourcesPo resources = getData();
		if (targetId.equals("0")) {
			resources.setParentId(targetId);
			resources.setPath(resources.getId());
		} else {
			ResourcesPo target = resourcesQueryDao.get(targetId);
			resources.setParentId(target.getId());
			if (StringUtil.isNotEmpty(target.getPath())) {
				resources.setPath(target.getPath() + "." + resources.getId());
			} else {
				resources.setPath(resources.getId());
			}
		}
		resourcesDao.update(resources);

		// The moved record is stored first, so each child's update reads its new path. The
		// descendants are then re-parented and moved into the moved record's system id.
		List<ResourcesPo> poList = resourcesQueryDao.findByParentId(resources.getId());
		updateSystemIdPath(resources.getSystemId(), resources.getId(), poList);
	}

	/**
	 * Depth-first walk over the descendants. Each child becomes the current data, so update() runs
	 * setPath against its freshly stored parent. When the walk ends, the current data is the last
	 * descendant that was processed.
	 */
	private void updateSystemIdPath(String systemId, String spid, List<ResourcesPo> poList) {
		if (BeanUtils.isEmpty(poList)) {
			return;
		}
		List<ResourcesPo> spoList = null;
		for (ResourcesPo spo : poList) {
			spo.setParentId(spid);
			spo.setSystemId(systemId);
			setData(spo);
			this.update();

			spoList = resourcesQueryDao.findByParentId(spo.getId());
			updateSystemIdPath(systemId, spo.getId(), spoList);
		}
	}

	/**
	 * 排序更新SN
	 * 
	 * @param ids
	 */
	public void saveSort(String[] ids) {
		// The sn follows the 1-based position in the array, so ["x","y"] gives x=1 and y=2.
		for (int i = 0; i < ids.length; i++) {
			String id = ids[i];
			int sn = i + 1;
			resourcesDao.updateSn(id, sn);
		}
	}

	@Override
	public void deleteByIds(String ... aryIds) {
		if (BeanUtils.isEmpty(aryIds)) {
			return;
		}
		ResourcesPo po = null;
		List<ResourcesPo> poList = null;
		// Before anything is deleted, the direct children of each record are re-attached to the
		// deleted record's parent and their subtrees get new paths. Only then does the base delete
		// run.
		for (String id : aryIds) {
			po = resourcesQueryDao.get(id);
			poList = resourcesQueryDao.findByParentId(id);
			updatePath(po.getParentId(), poList);
		}
		super.deleteByIds(aryIds);
	}

	/**
	 * Sets the parent of each listed record to spid and re-saves it so its path is rebuilt. Its
	 * own children keep their parent link, but the recursion still re-saves them so their paths
	 * pick up the new prefix.
	 */
	private void updatePath(String spid, List<ResourcesPo> poList) {
		if (BeanUtils.isEmpty(poList)) {
			return;
		}
		List<ResourcesPo> spoList = null;
		for (ResourcesPo spo : poList) {
			spo.setParentId(spid);
			this.setData(spo);
			this.update();

			spoList = resourcesQueryDao.findByParentId(spo.getId());
			updatePath(spo.getId(), spoList);
		}
	}

	/**
	 * 级联删除。
	 * 
	 * @param aryIds
	 * @param cascade
	 */
	public void deleteByIds(String[] aryIds, boolean cascade) {
		if (BeanUtils.isEmpty(aryIds)) {
			return;
		}
		if (cascade) {
			ResourcesPo po = null;
			List<ResourcesPo> poList = null;
			for (String id : aryIds) {
				po = resourcesQueryDao.get(id);
				// Every record that the path query returns for this node's path is deleted one by
				// one.
				poList = resourcesQueryDao.findByPath(po.getPath());
				for (ResourcesPo spo : poList) {
					this.delete(spo.getId());
				}
			}
		} else {
			// Without cascade, the overridden deleteByIds runs: the children are kept and moved up
			// one level.
			deleteByIds(aryIds);
		}
	}

	/**
	 * 导入资源菜单
	 * 
	 * @param is
	 * @param subSysId
	 * @param pid
	 * @param cover
	 * @throws UnsupportedEncodingException
	 * @throws JAXBException
	 */
	public void importRes(InputStream is, String subSysId, String pid, boolean cover) throws UnsupportedEncodingException, JAXBException {
		// The stream is parsed with dom4j and its root element turned back into a string, so both
		// overloads share the JAXB unmarshalling path.
		Document doc = Dom4jUtil.loadXml(is);
		Element root = doc.getRootElement();
		String xmlStr = root.asXML();
		importRes(xmlStr, subSysId, pid, cover);
	}

	/**
	 * 导入资源节点
	 * 
	 * @param xmlData
	 * @param subSysId
	 * @param pid
	 * @param cover
	 * @throws UnsupportedEncodingException
	 * @throws JAXBException
	 */
	public void importRes(String xmlData, String subSysId, String pid, boolean cover) throws UnsupportedEncodingException, JAXBException {
		ResourcesXml resXml = JAXBUtil.unmarshall(xmlData, ResourcesXml.class);
		if (BeanUtils.isNotEmpty(resXml)) {
			createResource(resXml, subSysId, pid, cover);
		}
	}

	/**
	 * 创建数据库资源记录
	 * 
	 * @param resXml
	 * @param subSysId
	 * @param pid
	 * @param cover
	 */
	private void createResource(ResourcesXml resXml, String subSysId, String pid, boolean cover) {
		// A node with no alias creates no record of its own; its children are imported at the top
		// level ("0") and the given pid is ignored.
		if (StringUtil.isEmpty(resXml.getAlias())) {
			createSubResource(resXml.getResources(), subSysId, "0", cover);
			return;
		}

		// An existing record is matched by system id and alias. If it exists and cover is false,
		// it is left unchanged, but its children are still imported beneath it.
		ResourcesPo po = resourcesQueryDao.getBySystemIdAlias(subSysId, resXml.getAlias());
		if (BeanUtils.isEmpty(po)) {
			// 建立新的系统资源记录
			po = new ResourcesPo();
			po.setId(UniqueIdUtil.getId());
			setResValues(resXml, subSysId, pid, po);
			resourcesDao.create(po);
		} else if (cover) {
			setResValues(resXml, subSysId, pid, po);
			resourcesDao.update(po);
		}
		createSubResource(resXml.getResources(), subSysId, po.getId(), cover);
	}
	
	/**
	 * 设置资源值
	 * @param resXml
	 * @param subSysId
	 * @param pid
	 * @param po
	 */
	private void setResValues(ResourcesXml resXml, String subSysId, String pid, ResourcesPo po){
		po.setName(resXml.getName());
		po.setAlias(resXml.getAlias());
		po.setIcon(resXml.getIcon());
		po.setDisplayInMenu(resXml.getDisplayInMenu());
		po.setIsFolder(resXml.getIsFolder());
		po.setIsOpen(resXml.getIsOpen());
		po.setDefaultUrl(resXml.getDefaultUrl());
		po.setDesc(resXml.getDesc());
		po.setSystemId(subSysId);
		po.setSn(resXml.getSn());

		// The parent is looked up by pid. If it is missing, the record is put at the top level
		// with the path being its own id.
		ResourcesPo ppo = resourcesQueryDao.get(pid);
		if (BeanUtils.isEmpty(ppo)) {
			po.setParentId("0");
			po.setPath(po.getId());
		} else {
			po.setParentId(pid);
			po.setPath(ppo.getPath() + "." + po.getId());
		}
	}

	/**
	 * 创建子资源
	 * 
	 * @param subXmlList
	 * @param subSysId
	 * @param pid
	 * @param cover
	 */
	private void createSubResource(List<ResourcesXml> subXmlList, String subSysId, String pid, boolean cover) {
		if (BeanUtils.isEmpty(subXmlList)) {
			return;
		}
		for (ResourcesXml subXml : subXmlList) {
			this.createResource(subXml, subSysId, pid, cover);
		}
	}
	
	
	/**
	 * 保存收藏夹
	 * @param currentUserId
	 * @param ids
	 */
	public void saveFavorites(String currentUserId, String[] ids) {
		if (BeanUtils.isEmpty(ids)) {
			throw new BaseException("请选择需要收藏的菜单");
		}
		
		// New favourites are numbered after the user's current last one, or from 1 if there is
		// none. For example, a last sn of 5 and ids [a,b] give a=6 and b=7.
		ResourcesFavoritesPo lastFavoritesPo = resourcesFavoritesQueryDao.getByKey("getLastByCreateBy", currentUserId);
		int sn = 0;

		if (BeanUtils.isNotEmpty(lastFavoritesPo)) {
			sn = lastFavoritesPo.getSn();
		}
		StringBuilder favoritedNames = new StringBuilder();

		ResourcesFavoritesPo favoritesPo = null;
		for (String resId : ids) {
			ResourcesFavoritesPo existingFavoritesPo = resourcesFavoritesQueryDao.getByKey("getByResIdCreateBy",
					b().a("currentUserId", currentUserId).a("resId", resId).p());
			if (BeanUtils.isNotEmpty(existingFavoritesPo)) {
				favoritedNames.append(loadResName(resId)).append(",");
			}
			// Once any id is found to be already favourited, the later ids are no longer created.
			// The collected names are thrown together at the end.
			if (favoritedNames.length() <= 0) {
				favoritesPo = new ResourcesFavoritesPo();
				favoritesPo.setResId(resId);
				favoritesPo.setCreateBy(currentUserId);
				sn++;
				favoritesPo.setSn(sn);
				resourcesFavoritesDao.create(favoritesPo);
			}
		}
		
		if (favoritedNames.length() > 0) {
			favoritedNames.append("已收藏，无法重复收藏！");
			throw new BaseException(favoritedNames.toString());
		}
	}
	
	/**
	 * 取消收藏
	 * @param currentUserId
	 * @param ids
	 */
	public void removeFavorites(String currentUserId, String[] ids) {
		if (BeanUtils.isEmpty(ids)) {
			throw new BaseException("请选择需要取消收藏的菜单");
		}
		StringBuilder notFavoritedNames = new StringBuilder();

		// One object is reused for each removal; only resId changes.
		ResourcesFavoritesPo favoritesPo = new ResourcesFavoritesPo();
		favoritesPo.setCreateBy(currentUserId);
		for (String resId : ids) {
			ResourcesFavoritesPo existingFavoritesPo = resourcesFavoritesQueryDao.getByKey("getByResIdCreateBy",
					b().a("currentUserId", currentUserId).a("resId", resId).p());
			if (BeanUtils.isEmpty(existingFavoritesPo)) {
				notFavoritedNames.append(loadResName(resId)).append(",");
			}
			// After the first id that is not favourited, the later ids are no longer removed. All
			// the names that were not found are reported in one exception.
			if (notFavoritedNames.length() <= 0) {
				favoritesPo.setResId(resId);
				resourcesFavoritesDao.removeByResIdCreateBy(favoritesPo);
			}
		}
		
		if (notFavoritedNames.length() > 0) {
			notFavoritedNames.append("未收藏，无法取消收藏！");
			throw new BaseException(notFavoritedNames.toString());
		}
	}

	private String loadResName(String resId) {
		ResourcesPo po = resourcesQueryDao.get(resId);
		// Falls back to the id when the resource no longer exists.
		return BeanUtils.isEmpty(po) ? resId : po.getName();
	}
	
	/**
	 * 排序收藏夹
	 * @param currentUserId
	 * @param sort 'first':'第一','up':'上移','last':'最后','down':'下移'
	 * @param ids
	 */
	public void sortFavorites(String currentUserId, String sort, String[] ids) {
		if (BeanUtils.isEmpty(ids)) {
			throw new BaseException("请选择需要排序的菜单收藏！");
		}
		List<ResourcesFavoritesPo> leftRightFavoritesList= null;
		String leftRightSqlKey= null;
		Map<String,Object> params = new HashMap<String,Object>();
		params.put("currentUserId", currentUserId);
		String direct = "";
		// Moving up or to the first place works from the first selected id, moving down or to the
		// last place from the last one. The sn of that id finds the neighbours on that side, and
		// when there are none the move is refused.
		if ("up".equalsIgnoreCase(sort) || "first".equalsIgnoreCase(sort)) {
			params.put("resId", ids[0]);
			leftRightSqlKey= "findLeftByCreateBySn";
			direct= "第";
		} else if("down".equalsIgnoreCase(sort) || "last".equalsIgnoreCase(sort)) {
			params.put("resId", ids[ids.length-1]);
			leftRightSqlKey= "findRightByCreateBySn";
			direct= "最后";
		} else {
			throw new BaseException(sort + ",排序类型不支持！");
		}

		ResourcesFavoritesPo favoritesPo = resourcesFavoritesQueryDao
				.getByKey("getByResIdCreateBy", params);
		
		params.clear();
		params.put("currentUserId", currentUserId);
		params.put("sn", favoritesPo.getSn());
		
		leftRightFavoritesList = resourcesFavoritesQueryDao
				.findByKey(leftRightSqlKey, params);

		if (BeanUtils.isEmpty(leftRightFavoritesList)) {
			throw new BaseException("已经是" + direct + "一条，无法再移动！");
		}

		ResourcesFavoritesPo leftRightFavoritesPo = leftRightFavoritesList.get(0);
		String[] resIdArray = new String[ids.length + 1];
		int startSn = 0;

		// The selection is followed by the first neighbour returned and numbered from that
		// neighbour's sn. For example, with A=1, B=2, C=3, moving [C] up with B returned gives C=2
		// and B=3.
		if ("up".equalsIgnoreCase(sort)) {
			startSn = leftRightFavoritesPo.getSn();
			System.arraycopy(ids, 0, resIdArray, 0, ids.length);
			resIdArray[resIdArray.length - 1] = leftRightFavoritesPo.getResId();
			stepMove(currentUserId, resIdArray, startSn);
		} else if("down".equalsIgnoreCase(sort)) {
			// The first returned neighbour is placed before the selection, numbered from the sn of
			// the first selected id. For example, with A=1 and B=2, moving [A] down gives B=1 and
			// A=2.
			params.clear();
			params.put("currentUserId", currentUserId);
			params.put("resId", ids[0]);
			
			favoritesPo = resourcesFavoritesQueryDao.getByKey(
					"getByResIdCreateBy", params);
			startSn = favoritesPo.getSn();
			System.arraycopy(ids, 0, resIdArray, 1, ids.length);
			resIdArray[0] = leftRightFavoritesPo.getResId();
			stepMove(currentUserId, resIdArray, startSn);
		} else if("first".equalsIgnoreCase(sort)) {
			// The selected ids take the sn values counting up from the user's first favourite, and
			// the user's other favourites follow in their order.
			List<ResourcesFavoritesPo>  all = resourcesFavoritesQueryDao.findByKey("findByCreateBy", params);
			startSn = all.get(0).getSn();
			Set<String> sortResIdSet = new HashSet<String>();
			ResourcesFavoritesPo updateResourcesFavoritesPo = new ResourcesFavoritesPo();
			for (String resId : ids) {
				sortResIdSet.add(resId);
				stepMove(currentUserId, resId, startSn++, updateResourcesFavoritesPo);
			}
			for (ResourcesFavoritesPo po : all) {
				if (sortResIdSet.contains(po.getResId())) {
					continue;
				}
				stepMove(currentUserId, po.getResId(), startSn++, updateResourcesFavoritesPo);
			}
		} else if("last".equalsIgnoreCase(sort)) {
			// Mirror of "first": numbering counts down from the user's last favourite's sn, the
			// selection is placed last, and the user's other favourites are placed before it.
			List<ResourcesFavoritesPo>  all = resourcesFavoritesQueryDao.findByKey("findByCreateBy", params);
			startSn =  all.get(all.size() - 1).getSn();	
			Set<String> sortResIdSet = new HashSet<String>();
			ResourcesFavoritesPo updateResourcesFavoritesPo = new ResourcesFavoritesPo();
			for (int i= ids.length-1; i>=0; i--) {
				sortResIdSet.add(ids[i]);
				// Numbers are handed out downwards. For example, a last sn of 5 with ids [a,b]
				// gives b=5, a=4, and the other favourites 3, 2 and so on.
				stepMove(currentUserId, ids[i], startSn--, updateResourcesFavoritesPo);
			}
			for (int i= all.size()-1; i>=0; i--) {
				if (sortResIdSet.contains(all.get(i).getResId())) {
					continue;
				}
				stepMove(currentUserId, all.get(i).getResId(), startSn--, updateResourcesFavoritesPo);
			}
		} 
	}

	/**
	 * Writes one sn onto the favourite found by resource id and user. The caller's object is
	 * reused for each call.
	 */
	private void stepMove(String currentUserId, String resId, int startSn,
			ResourcesFavoritesPo updateResourcesFavoritesPo) {
		updateResourcesFavoritesPo.setSn(startSn);
		updateResourcesFavoritesPo.setResId(resId);
		updateResourcesFavoritesPo.setCreateBy(currentUserId);
		resourcesFavoritesDao.updateByResIdCreateBy(updateResourcesFavoritesPo);
	}

	/**
	 * Numbers the ids with sn values that go up by one from startSn, in array order.
	 */
	private void stepMove(String currentUserId, String[] resIdArray, int startSn) {
		ResourcesFavoritesPo updateResourcesFavoritesPo = new ResourcesFavoritesPo();
		for (String resId : resIdArray) {
			updateResourcesFavoritesPo.setSn(startSn++);
			updateResourcesFavoritesPo.setResId(resId);
			updateResourcesFavoritesPo.setCreateBy(currentUserId);
			resourcesFavoritesDao.updateByResIdCreateBy(updateResourcesFavoritesPo);
		}
	}
}
