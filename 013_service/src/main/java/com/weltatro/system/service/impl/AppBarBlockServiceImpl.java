/*
 * Builds the content returned for each block of the app's navigation bar, and wraps create, read,
 * update and delete for block rows. selectAppBarBlockById loads one block and branches on its
 * type. The branches return banners with application entries, two ranking lists, topics with their
 * template and contents, or the caller's latest play log. Any other type, or an unknown id, yields
 * a success with no data. The remaining methods pass straight to the block mapper, stamping create
 * or update time first. listByBarId is the entry AppNavigationBarServiceImpl uses to list a bar's
 * blocks.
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
 * app导航栏区块Service业务层处理
 */
@Service
public class AppBarBlockServiceImpl implements IAppBarBlockService {
    /**
     * Mapper for the block rows themselves; every other mapper below feeds only one of the
     * type-specific branches of selectAppBarBlockById.
     */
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

    @Autowired
    private PublicUseLogMapper publicUseLogMapper;

    @Autowired
    private CourseWareMapper courseWareMapper;

    @Autowired
    private AppUserMapper appUserMapper;

    /**
     * 查询app导航栏区块
     *
     * @param id app导航栏区块ID
     * @return app导航栏区块
     */
    @Override
    public AjaxResult selectAppBarBlockById(String uid, Long id) {
        // The uid parameter is read only in the play-history branch, so the other branches give
        // every caller the same data for a given block.
        AppBarBlock appBarBlock = appBarBlockMapper.selectAppBarBlockById(id);
        if (appBarBlock != null) {
            // Type is unboxed and compared as an int, so only the values 0, 1, 6 and 7 produce
            // content; a block of type 2, for example, falls through every branch to the empty
            // success at the end.
            Integer type = appBarBlock.getType();
            if (type == 0) {
                //banner
                AppBlockBanner appBlockBanner = new AppBlockBanner();
                // Banners come from two queries that differ only in banner type: type 0 fills
                // leftBanner and type 1 fills topBanner, each filtered on status "0" and del "0".
                appBlockBanner.setType(0);
                appBlockBanner.setStatus("0");
                appBlockBanner.setDel("0");
                List<AppBlockBanner> leftBanner = appBlockBannerMapper.selectAppBlockBannerList(appBlockBanner);

                AppBlockBanner appBlockBanner1 = new AppBlockBanner();
                appBlockBanner1.setType(1);
                appBlockBanner1.setStatus("0");
                appBlockBanner1.setDel("0");
                List<AppBlockBanner> topBanner = appBlockBannerMapper.selectAppBlockBannerList(appBlockBanner1);
                AppBlockBannerVo appBlockBannerVo = new AppBlockBannerVo();
                appBlockBannerVo.setLeftBanner(leftBanner);
                appBlockBannerVo.setTopBanner(topBanner);

                // Application entries with status 0 are put in the same value object, so the
                // banner block answers with three lists in one response.
                AppApplicationInfo appApplicationInfo = new AppApplicationInfo();
                appApplicationInfo.setStatus(0);
                List<AppApplicationInfo> appApplicationInfos = appApplicationInfoMapper.selectAppApplicationInfoList(appApplicationInfo);
                appBlockBannerVo.setAppApplicationInfos(appApplicationInfos);
                return AjaxResult.success(appBlockBannerVo);
            } else if (type == 1) {
                //排行榜
                List<CourseWare> courseWares = courseWareMapper.hotPlayList();

                //hot rank list
                HotRankInfoVo hotRankInfoVo = new HotRankInfoVo();
                // Title and description are fixed display text; which course wares are ranked, and
                // in what order, is decided by the hotPlayList query.
                hotRankInfoVo.setTitle("热播榜 TOP100");
                hotRankInfoVo.setDescription("本周播放最多的课件");

                // Each course ware is reduced to id, title and play count, keeping the order in
                // which the mapper returned them.
                List<HotWareInfoVo> hotWareInfoVos = new ArrayList<>();
                for (CourseWare courseWare : courseWares) {
                    HotWareInfoVo hotWareInfoVo = new HotWareInfoVo();
                    hotWareInfoVo.setWareId(courseWare.getId());
                    hotWareInfoVo.setTitle(courseWare.getTitle());
                    hotWareInfoVo.setPlayCount(courseWare.getPlayCount());
                    hotWareInfoVos.add(hotWareInfoVo);
                }
                hotRankInfoVo.setHotWareList(hotWareInfoVos);

                //excellent rank list
                List<PublicUseLog> publicUseLogs = publicUseLogMapper.excellentList();
                ExcellentRankInfoVo excellentRankInfoVo = new ExcellentRankInfoVo();
                excellentRankInfoVo.setTitle("爱听榜 TOP100");
                excellentRankInfoVo.setDescription("本周收听次数进行排行");
                List<ExcellentUserVo> excellentUserVos = new ArrayList<>();
                // With no ranked logs the user lookup is skipped, but an empty list is still set
                // below, so the excellent entry always carries a list.
                if (publicUseLogs != null && publicUseLogs.size() > 0) {
                    // Uids are gathered first so every ranked user is fetched in one query instead
                    // of one per row; the loop below then walks publicUseLogs, so the output
                    // follows the ranking order, not the order of appUsers.
                    List<String> uids = new ArrayList<>();
                    publicUseLogs.stream().forEach(r -> {
                        uids.add(r.getUid());
                    });
                    List<AppUser> appUsers = appUserMapper.selectAppUserByUids(uids);
                    Map<String, AppUser> userMap = appUsers.stream().collect(Collectors.toMap(AppUser::getUid, obj -> obj));
                    for (PublicUseLog publicUseLog : publicUseLogs) {
                        ExcellentUserVo excellentUserVo = new ExcellentUserVo();
                        excellentUserVo.setUid(publicUseLog.getUid());
                        // A ranked uid with no user record keeps its place with a null nickname.
                        AppUser appUser = userMap.get(publicUseLog.getUid());
                        excellentUserVo.setNickName(appUser == null ? null : appUser.getNickName());
                        excellentUserVo.setCount(publicUseLog.getCount());
                        excellentUserVos.add(excellentUserVo);
                    }
                }
                excellentRankInfoVo.setExcellentUserList(excellentUserVos);

                // LinkedHashMap keeps insertion order, so the response lists hot before excellent.
                Map map = new LinkedHashMap();
                map.put("hot", hotRankInfoVo);
                map.put("excellent", excellentRankInfoVo);
                return AjaxResult.success(map);
            } else if (type == 6) {
                //热门专题
                AppBlockTopic appBlockTopic = new AppBlockTopic();
                // Topics are selected by this block's id; each topic then costs two more queries,
                // one for its template and one for its contents, so a block with 3 topics makes 6
                // further queries.
                appBlockTopic.setBarBlockId(appBarBlock.getId());
                List<AppBlockTopic> appBlockTopics = appBlockTopicMapper.selectAppBlockTopicList(appBlockTopic);

                List<AppBlockTopicVo> appBlockTopicVos = new ArrayList<>();
                for (AppBlockTopic appBlockTopic1 : appBlockTopics) {
                    AppBlockTopicVo appBlockTopicVo = new AppBlockTopicVo();
                    appBlockTopicVo.setId(appBlockTopic1.getId());
                    appBlockTopicVo.setTitle(appBlockTopic1.getTitle());
                    appBlockTopicVo.setSort(appBlockTopic1.getSort());
                    AppBlockTopicTemplate appBlockTopicTemplate = appBlockTopicTemplateMapper.selectAppBlockTopicTemplateById(appBlockTopic1.getBlockTopicTemplateId());
                    AppBlockTopicContent appBlockTopicContent = new AppBlockTopicContent();
                    appBlockTopicContent.setBlockTopicId(appBlockTopic1.getId());
                    List<AppBlockTopicContent> appBlockTopicContents = appBlockTopicContentMapper.selectAppBlockTopicContentList(appBlockTopicContent);
                    appBlockTopicVo.setBlockTopicTemplate(appBlockTopicTemplate);
                    appBlockTopicVo.setAppBlockTopicContentList(appBlockTopicContents);
                    appBlockTopicVos.add(appBlockTopicVo);
                }
                return AjaxResult.success(appBlockTopicVos);
            } else if (type == 7) {
                //播放历史
                PublicUseLog publicUseLog = new PublicUseLog();
                // Limited to this uid and log type 0; how many rows count as latest, and their
                // order, is set by selectLatestPublicUseLogList.
                publicUseLog.setUid(uid);
                publicUseLog.setType(0);
                List<PublicUseLog> publicUseLogs = publicUseLogMapper.selectLatestPublicUseLogList(publicUseLog);

                return AjaxResult.success(publicUseLogs);
            }
        }

        // Reached both for a missing block and for an unhandled type, and the response does not
        // tell the two apart.
        return AjaxResult.success();
    }

    /**
     * 查询app导航栏区块列表
     *
     * @param appBarBlock app导航栏区块
     * @return app导航栏区块
     */
    @Override
    public List<AppBarBlock> selectAppBarBlockList(AppBarBlock appBarBlock) {
        return appBarBlockMapper.selectAppBarBlockList(appBarBlock);
    }

    /**
     * 新增app导航栏区块
     *
     * @param appBarBlock app导航栏区块
     * @return 结果
     */
    @Override
    public int insertAppBarBlock(AppBarBlock appBarBlock) {
        // Only the create time is filled in here; every other column is written as the caller set
        // it.
        appBarBlock.setCreateTime(DateUtils.getNowDate());
        return appBarBlockMapper.insertAppBarBlock(appBarBlock);
    }

    /**
     * 修改app导航栏区块
     *
     * @param appBarBlock app导航栏区块
     * @return 结果
     */
    @Override
    public int updateAppBarBlock(AppBarBlock appBarBlock) {
        // Only the update time is filled in; which columns change is decided by the mapper's
        // update statement.
        appBarBlock.setUpdateTime(DateUtils.getNowDate());
        return appBarBlockMapper.updateAppBarBlock(appBarBlock);
    }

    /**
     * 批量删除app导航栏区块
     *
     * @param ids 需要删除的app导航栏区块ID
     * @return 结果
     */
    @Override
    public int deleteAppBarBlockByIds(Long[] ids) {
        // Passes the whole id array to the mapper in one call; the returned count is the mapper's
        // affected-row count.
        return appBarBlockMapper.deleteAppBarBlockByIds(ids);
    }

    /**
     * 删除app导航栏区块信息
     *
     * @param id app导航栏区块ID
     * @return 结果
     */
    @Override
    public int deleteAppBarBlockById(Long id) {
        return appBarBlockMapper.deleteAppBarBlockById(id);
    }

    @Override
    public List<AppBarBlock> listByBarId(Long barId) {
        // Called by AppNavigationBarServiceImpl.selectAppNavigationBarById; filtering and ordering
        // of the blocks are set by the mapper query.
        return appBarBlockMapper.listByBarId(barId);
    }
}
