/*
 * Builds the app content for one block under a navigation bar, choosing what to load from the
 * block's stored type, and passes the plain CRUD calls for blocks through to AppBarBlockMapper.
 * selectAppBarBlockById reads the block first. For type 0 it combines two banner lists with the
 * application infos; for type 1 it builds the hot and excellent ranking previews; for type 6 it
 * assembles each topic with its template and contents; for type 7 it returns the caller's latest
 * type 0 use logs. A missing block and any other type both yield an empty success result. The
 * insert and update methods stamp the current time before writing.
 */
package com.weltatro.system.service.impl;

import com.weltatro.common.core.domain.AjaxResult;
import com.weltatro.common.utils.DateUtils;
import com.weltatro.system.domain.AppApplicationInfo;
import com.weltatro.system.domain.AppBarBlock;
import com.weltatro.system.domain.AppBlockBanner;
import com.weltatro.system.domain.AppBlockTopic;
import com.weltatro.system.domain.AppBlockTopicContent;
import com.weltatro.system.domain.AppBlockTopicTemplate;
import com.weltatro.system.domain.AppUser;
import com.weltatro.system.domain.CourseWare;
import com.weltatro.system.domain.PublicUseLog;
import com.weltatro.system.domain.vo.AppBlockBannerVo;
import com.weltatro.system.domain.vo.AppBlockTopicVo;
import com.weltatro.system.domain.vo.ExcellentRankInfoVo;
import com.weltatro.system.domain.vo.ExcellentUserVo;
import com.weltatro.system.domain.vo.HotRankInfoVo;
import com.weltatro.system.domain.vo.HotWareInfoVo;
import com.weltatro.system.mapper.AppApplicationInfoMapper;
import com.weltatro.system.mapper.AppBarBlockMapper;
import com.weltatro.system.mapper.AppBlockBannerMapper;
import com.weltatro.system.mapper.AppBlockTopicContentMapper;
import com.weltatro.system.mapper.AppBlockTopicMapper;
import com.weltatro.system.mapper.AppBlockTopicTemplateMapper;
import com.weltatro.system.mapper.AppUserMapper;
import com.weltatro.system.mapper.CourseWareMapper;
import com.weltatro.system.mapper.PublicUseLogMapper;
import com.weltatro.system.service.IAppBarBlockService;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 导航条下区域Service业务层处理
 * 
 */
@Service
public class AppBarBlockServiceImpl implements IAppBarBlockService 
{
    @Autowired
    private AppBarBlockMapper appBarBlockMapper;

    @Autowired
    private AppBlockBannerMapper appBlockBannerMapper;

    @Autowired
    private AppBlockTopicMapper appBlockTopicMapper;

    @Autowired
    private AppBlockTopicTemplateMapper appBlockTopicTemplateMapper;

    @Autowired
    private AppBlockTopicContentMapper appBlockTopicContentMapper;

    @Autowired
    private AppApplicationInfoMapper appApplicationInfoMapper;

    /**
     * Feeds both the excellent ranking of type 1 blocks and the caller's latest logs for type 7
     * blocks.
     */
    @Autowired
    private PublicUseLogMapper publicUseLogMapper;

    @Autowired
    private CourseWareMapper courseWareMapper;

    /**
     * Turns ranked uids into user records, and so nicknames, in one batch query.
     */
    @Autowired
    private AppUserMapper appUserMapper;

    /**
     * 查询导航条下区域
     * 
     * @param id 导航条下区域主键
     * @return 导航条下区域
     */
    @Override
    public AjaxResult selectAppBarBlockById(String uid,Long id){
        // The block's type picks the branch that builds the payload; a null result skips every
        // branch and falls through to the empty success at the end.
        AppBarBlock appBarBlock = appBarBlockMapper.selectAppBarBlockById(id);
        if (appBarBlock!=null){
            Integer type = appBarBlock.getType();
            // 轮播图区域
            if (type == 0){
                // This is the filter object for the banner list query: type 0 rows with status and
                // del both "0" become leftBanner.
                AppBlockBanner appBlockBanner = new AppBlockBanner();
                appBlockBanner.setType(0);
                appBlockBanner.setStatus("0");
                appBlockBanner.setDel("0");
                List<AppBlockBanner> leftBanner = appBlockBannerMapper.selectAppBlockBannerList(appBlockBanner);
                // A second filter object with type 1 fills topBanner, so the first query's
                // criteria are never changed in between.
                AppBlockBanner appBlockBanner1 = new AppBlockBanner();
                appBlockBanner1.setType(1);
                appBlockBanner1.setStatus("0");
                appBlockBanner1.setDel("0");
                List<AppBlockBanner> topBanner = appBlockBannerMapper.selectAppBlockBannerList(appBlockBanner1);
                AppBlockBannerVo appBlockBannerVo = new AppBlockBannerVo();
                appBlockBannerVo.setLeftBanner(leftBanner);
                appBlockBannerVo.setTopBanner(topBanner);

                // Application infos with status 0 go into the same view object, so a type 0 block
                // returns its banners and its applications in one response.
                AppApplicationInfo appApplicationInfo = new AppApplicationInfo();
                appApplicationInfo.setStatus(0);
                List<AppApplicationInfo> appApplicationInfos = appApplicationInfoMapper.selectAppApplicationInfoList(appApplicationInfo);
                appBlockBannerVo.setAppApplicationInfos(appApplicationInfos);

                return AjaxResult.success(appBlockBannerVo);
            }
            // 榜单区域
            if (type == 1){
                // 热播榜
                List<CourseWare> courseWares = courseWareMapper.hotPlayList();
                // 热播榜
                HotRankInfoVo hotRankInfoVo = new HotRankInfoVo();
                // Id 1 is the id AppRankServiceImpl.selectAppRankById answers with the full hot
                // list; this preview reads hotPlayList, not hotPlayListTop100.
                hotRankInfoVo.setId(1L);
                hotRankInfoVo.setTitle("热播榜 TOP100");
                hotRankInfoVo.setDescription("本周播放最多的课件");
                List<HotWareInfoVo> hotWareInfoVos = new ArrayList<>();
                // Each course ware is copied to a HotWareInfoVo in the order the mapper returns,
                // so that order is the ranking shown.
                for (CourseWare courseWare : courseWares) {
                    HotWareInfoVo hotWareInfoVo = new HotWareInfoVo();
                    hotWareInfoVo.setWareId(courseWare.getId());
                    hotWareInfoVo.setTitle(courseWare.getTitle());
                    hotWareInfoVo.setPlayCount(courseWare.getPlayCount());
                    hotWareInfoVos.add(hotWareInfoVo);
                }
                hotRankInfoVo.setHotWareList(hotWareInfoVos);
                // 爱听榜
                List<PublicUseLog> publicUseLogs = publicUseLogMapper.excellentList();
                // 爱听榜数据
                ExcellentRankInfoVo excellentRankInfoVo = new ExcellentRankInfoVo();
                // Id 2 is the id AppRankServiceImpl.selectAppRankById answers with the full
                // excellent list.
                excellentRankInfoVo.setId(2L);
                excellentRankInfoVo.setTitle("爱听榜 TOP100");
                excellentRankInfoVo.setDescription("本周收听次数进行排行");

                List<ExcellentUserVo> excellentUserVos = new ArrayList<>();

                // On a null or empty ranking the user list stays empty and myInfo is never set.
                if (publicUseLogs != null && publicUseLogs.size() > 0) {
                    List<String> uids = new ArrayList<>();
                    publicUseLogs.stream().forEach(r -> {
                        uids.add(r.getUid());
                    });
                    // All ranked uids are looked up in one query instead of one query per row.
                    List<AppUser> appUsers = appUserMapper.selectAppUserByUids(uids);
                    // Collectors.toMap throws IllegalStateException if two returned users share a
                    // uid.
                    Map<String, AppUser> userMap = appUsers.stream().collect(Collectors.toMap(AppUser::getUid, obj -> obj));
                    // The caller counts as ranked only if their uid is among the returned users,
                    // and then myInfo stays unset. For example, ranked uids a and b with caller c
                    // set the not-ranked message.
                    AppUser appUser = userMap.get(uid);
                    if (appUser == null) {
                        excellentRankInfoVo.setMyInfo("我本周未上榜 快去冲榜");
                    }
                    // 如果不为空
                    for (PublicUseLog publicUseLog : publicUseLogs) {
                        ExcellentUserVo excellentUserVo = new ExcellentUserVo();
                        excellentUserVo.setUid(publicUseLog.getUid());
                        // A ranked uid with no user record keeps its place with a null nickname.
                        AppUser appUser1 = userMap.get(publicUseLog.getUid());
                        excellentUserVo.setNickName(appUser1 == null ? null : appUser1.getNickName());
                        // The count is copied as the mapper gives it; the ranking order is the
                        // order of publicUseLogs.
                        excellentUserVo.setCount(publicUseLog.getCount());
                        excellentUserVos.add(excellentUserVo);
                    }
                }
                excellentRankInfoVo.setExcellentUserList(excellentUserVos);

                // LinkedHashMap keeps "hot" before "excellent" in the serialized response.
                Map map = new LinkedHashMap();
                map.put("hot",hotRankInfoVo);
                map.put("excellent",excellentRankInfoVo);
                return AjaxResult.success(map);
            }
            // 文本添加主题区域
            if (type == 6){
                AppBlockTopic appBlockTopic = new AppBlockTopic();
                // Only topics whose bar id equals this block's id are listed.
                appBlockTopic.setBarId(appBarBlock.getId());
                List<AppBlockTopic> appBlockTopics = appBlockTopicMapper.selectAppBlockTopicList(appBlockTopic);
                List<AppBlockTopicVo> appBlockTopicVos = new ArrayList<>();
                for (AppBlockTopic blockTopic : appBlockTopics) {
                    AppBlockTopicVo appBlockTopicVo = new AppBlockTopicVo();
                    appBlockTopicVo.setId(blockTopic.getId());
                    appBlockTopicVo.setTitle(blockTopic.getTitle());
                    appBlockTopicVo.setSort(blockTopic.getSort());

                    // Each topic costs one template lookup and one content query, so a block with
                    // 5 topics runs 10 extra queries.
                    AppBlockTopicTemplate appBlockTopicTemplate = appBlockTopicTemplateMapper.selectAppBlockTopicTemplateById(blockTopic.getBlockTopicTemplateId());
                    AppBlockTopicContent appBlockTopicContent = new AppBlockTopicContent();
                    appBlockTopicContent.setBlockTopicId(blockTopic.getId());
                    List<AppBlockTopicContent> appBlockTopicContents = appBlockTopicContentMapper.selectAppBlockTopicContentList(appBlockTopicContent);
                    appBlockTopicVo.setBlockTopicTemplate(appBlockTopicTemplate);
                    appBlockTopicVo.setAppBlockTopicContentList(appBlockTopicContents);
                    appBlockTopicVos.add(appBlockTopicVo);
                }
                return AjaxResult.success(appBlockTopicVos);
            }
            // 收藏区
            if (type == 7){
                PublicUseLog publicUseLog = new PublicUseLog();
                // Type 7 returns the raw PublicUseLog rows of the requesting uid with type 0,
                // newest first according to the mapper's contract.
                publicUseLog.setUid(uid);
                publicUseLog.setType(0);
                List<PublicUseLog> publicUseLogs = publicUseLogMapper.selectLatestPublicUseLogList(publicUseLog);
                return AjaxResult.success(publicUseLogs);
            }
        }
        // Reached when the block does not exist or its type is not 0, 1, 6 or 7.
        return AjaxResult.success();
    }

    /**
     * 查询导航条下区域列表
     * 
     * @param appBarBlock 导航条下区域
     * @return 导航条下区域
     */
    @Override
    public List<AppBarBlock> selectAppBarBlockList(AppBarBlock appBarBlock)
    {
        return appBarBlockMapper.selectAppBarBlockList(appBarBlock);
    }

    /**
     * 新增导航条下区域
     * 
     * @param appBarBlock 导航条下区域
     * @return 结果
     */
    @Override
    public int insertAppBarBlock(AppBarBlock appBarBlock)
    {
        // The creation time is set here, so callers need not supply it, and any value they pass is
        // overwritten.
        appBarBlock.setCreateTime(DateUtils.getNowDate());
        return appBarBlockMapper.insertAppBarBlock(appBarBlock);
    }

    /**
     * 修改导航条下区域
     * 
     * @param appBarBlock 导航条下区域
     * @return 结果
     */
    @Override
    public int updateAppBarBlock(AppBarBlock appBarBlock)
    {
        // The update time is likewise always replaced with the current time.
        appBarBlock.setUpdateTime(DateUtils.getNowDate());
        return appBarBlockMapper.updateAppBarBlock(appBarBlock);
    }

    /**
     * 批量删除导航条下区域
     * 
     * @param ids 需要删除的导航条下区域主键
     * @return 结果
     */
    @Override
    public int deleteAppBarBlockByIds(Long[] ids)
    {
        return appBarBlockMapper.deleteAppBarBlockByIds(ids);
    }

    /**
     * 删除导航条下区域信息
     * 
     * @param id 导航条下区域主键
     * @return 结果
     */
    @Override
    public int deleteAppBarBlockById(Long id)
    {
        return appBarBlockMapper.deleteAppBarBlockById(id);
    }

    /**
     * 根据导航条id查询
     *
     * @param barId
     * @return
     */
    @Override
    public List<AppBarBlock> listByBarId(Long barId) {
        // Returns the blocks that belong to one navigation bar.
        return appBarBlockMapper.listByBarId(barId);
    }
}
