/*
 * Builds the payload for one navigation bar block and offers pass-through CRUD for block rows.
 * selectAppBarBlockById loads the block by id and branches on its integer type. Type 0 gathers two
 * banner lists plus the application list, type 1 hands off to the rank service, type 6 assembles
 * topics with their template and content, and type 7 returns the caller's latest use-log entries.
 * Any other type, or an unknown id, yields a success result with no data. Insert and update stamp
 * createTime or updateTime before delegating, and listByBarId is the lookup
 * AppNavigationBarServiceImpl uses to enumerate a bar's blocks.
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
import com.weltatro.system.domain.PublicUseLog;
import com.weltatro.system.domain.vo.AppBlockBannerVo;
import com.weltatro.system.domain.vo.AppBlockTopicVo;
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
import com.weltatro.system.service.IAppRankService;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 导航栏目块Service业务层处理
 *
 */
@Service
public class AppBarBlockServiceImpl implements IAppBarBlockService {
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

    @Autowired
    private IAppRankService appRankService;


    @Override
    public AjaxResult selectAppBarBlockById(String uid,Long id) {
        AppBarBlock appBarBlock = appBarBlockMapper.selectAppBarBlockById(id);
        if(appBarBlock!=null){
            // getType() returns an Integer that the == comparisons below unbox, so a block whose
            // type is null throws NullPointerException instead of reaching the empty result at the
            // end.
            Integer type =appBarBlock.getType();
            if(type == 0){
                // Banner type 0 fills the left list and type 1 the top list; both go through
                // getAppBlockBannerList, so they share the same status and del filter values.
                List<AppBlockBanner> leftBanner =getAppBlockBannerList(0);
                List<AppBlockBanner> topBanner =getAppBlockBannerList(1);

                AppApplicationInfo appApplicationInfo =new AppApplicationInfo();
                // The probe object sets only status, so 0 is the one filter value handed to the
                // application list query.
                appApplicationInfo.setStatus(0);
                List<AppApplicationInfo> appApplicationInfos =appApplicationInfoMapper.selectAppApplicationInfoList(appApplicationInfo);
                AppBlockBannerVo appBlockBannerVo =new AppBlockBannerVo();
                appBlockBannerVo.setLeftBanner(leftBanner);
                appBlockBannerVo.setTopBanner(topBanner);
                appBlockBannerVo.setAppApplicationInfos(appApplicationInfos);
                return AjaxResult.success(appBlockBannerVo);
            }else if(type == 1){
                // The rank service builds the whole result for this block, AjaxResult wrapper
                // included; uid and a fixed second argument of 0 are passed straight through.
                return appRankService.selectRankTop5(uid,0);
            }else if(type == 6){
                AppBlockTopic appBlockTopic =new AppBlockTopic();
                // The topic query's barId filter receives this block's own id.
                appBlockTopic.setBarId(appBarBlock.getId());
                List<AppBlockTopic> appBlockTopics=appBlockTopicMapper.selectAppBlockTopicList(appBlockTopic);

                List<AppBlockTopicVo> appBlockTopicVos =new ArrayList<>();
                // Each topic costs two further queries, a template lookup by its
                // blockTopicTemplateId and a content list by its id, so a block with 5 topics
                // makes 1 + 5 × 2 = 11 mapper calls in this branch.
                for(AppBlockTopic appBlockTopic1:appBlockTopics){
                    AppBlockTopicVo appBlockTopicVo =new AppBlockTopicVo();
                    appBlockTopicVo.setId(appBlockTopic1.getId());
                    appBlockTopicVo.setTitle(appBlockTopic1.getTitle());
                    appBlockTopicVo.setSort(appBlockTopic1.getSort());
                    //模版
                    AppBlockTopicTemplate appBlockTopicTemplate =appBlockTopicTemplateMapper.selectAppBlockTopicTemplateById(appBlockTopic1.getBlockTopicTemplateId());
                    //专题内容
                    AppBlockTopicContent appBlockTopicContent =new AppBlockTopicContent();
                    appBlockTopicContent.setBlockTopicId(appBlockTopic1.getId());
                    List<AppBlockTopicContent> appBlockTopicContents =appBlockTopicContentMapper.selectAppBlockTopicContentList(appBlockTopicContent);

                    appBlockTopicVo.setBlockTopicTemplate(appBlockTopicTemplate);
                    appBlockTopicVo.setAppBlockTopicContentList(appBlockTopicContents);

                    appBlockTopicVos.add(appBlockTopicVo);
                }
                return AjaxResult.success(appBlockTopicVos);
            }else if(type == 7){
                PublicUseLog publicUseLog =new PublicUseLog();
                // Logs are filtered by the caller's uid and log type 0; which entries count as
                // latest is decided by the mapper's selectLatestPublicUseLogList query.
                publicUseLog.setUid(uid);
                publicUseLog.setType(0);
                List<PublicUseLog> publicUseLogs =publicUseLogMapper.selectLatestPublicUseLogList(publicUseLog);
                return AjaxResult.success(publicUseLogs);

            }
        }
        // Reached for an unknown id and for any type other than 0, 1, 6 or 7; for example a block
        // of type 3 returns success with no data.
        return AjaxResult.success();
    }

    /**
     * Shared by both banner queries of type 0; status and del are passed as the strings "0", while
     * the banner type stays an Integer.
     */
    private List<AppBlockBanner> getAppBlockBannerList(Integer type){
        AppBlockBanner appBlockBanner =new AppBlockBanner();
        appBlockBanner.setType(type);
        appBlockBanner.setStatus("0");
        appBlockBanner.setDel("0");
        List<AppBlockBanner> leftBanner =appBlockBannerMapper.selectAppBlockBannerList(appBlockBanner);
        return leftBanner;

    }




    /**
     * 查询导航栏目块列表
     *
     * @param appBarBlock 导航栏目块
     * @return 导航栏目块
     */
    @Override
    public List<AppBarBlock> selectAppBarBlockList(AppBarBlock appBarBlock) {
        return appBarBlockMapper.selectAppBarBlockList(appBarBlock);
    }

    /**
     * 新增导航栏目块
     *
     * @param appBarBlock 导航栏目块
     * @return 结果
     */
    @Override
    public int insertAppBarBlock(AppBarBlock appBarBlock) {
        // Any createTime sent by the caller is overwritten with the current time before the
        // insert.
        appBarBlock.setCreateTime(DateUtils.getNowDate());
        return appBarBlockMapper.insertAppBarBlock(appBarBlock);
    }

    /**
     * 修改导航栏目块
     *
     * @param appBarBlock 导航栏目块
     * @return 结果
     */
    @Override
    public int updateAppBarBlock(AppBarBlock appBarBlock) {
        // updateTime is always replaced with the current time, whatever the caller supplied.
        appBarBlock.setUpdateTime(DateUtils.getNowDate());
        return appBarBlockMapper.updateAppBarBlock(appBarBlock);
    }

    /**
     * 批量删除导航栏目块
     *
     * @param ids 需要删除的导航栏目块主键
     * @return 结果
     */
    @Override
    public int deleteAppBarBlockByIds(Long[] ids) {
        return appBarBlockMapper.deleteAppBarBlockByIds(ids);
    }

    /**
     * 删除导航栏目块信息
     *
     * @param id 导航栏目块主键
     * @return 结果
     */
    @Override
    public int deleteAppBarBlockById(Long id) {
        return appBarBlockMapper.deleteAppBarBlockById(id);
    }

    @Override
    public List<AppBarBlock> listByBarId(Long barId) {
        // The list is returned as the mapper gives it; selectAppNavigationBarById in
        // AppNavigationBarServiceImpl iterates it to build its block summaries.
        return appBarBlockMapper.listByBarId(barId);
    }
}
