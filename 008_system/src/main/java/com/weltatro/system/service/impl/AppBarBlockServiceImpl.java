/*
 * Serves the function-module entries of the app's bottom navigation bar. Create, read, update and
 * delete calls pass straight to AppBarBlockMapper, while the by-id lookup reads the block's type
 * and builds a typed payload from four other mappers. Type 0 gives an AppBlockBannerVo with two
 * banner lists, and type 6 gives a list of AppBlockTopicVo, each joined with its template and
 * content rows. An unknown id or any other type gives a success result with no data. Insert and
 * update stamp the time on the caller's object before writing.
 */
package com.weltatro.system.service.impl;

import com.weltatro.common.core.domain.AjaxResult;
import com.weltatro.common.utils.DateUtils;
import com.weltatro.system.domain.AppBarBlock;
import com.weltatro.system.domain.AppBlockBanner;
import com.weltatro.system.domain.AppBlockTopic;
import com.weltatro.system.domain.AppBlockTopicContent;
import com.weltatro.system.domain.AppBlockTopicTemplate;
import com.weltatro.system.domain.vo.AppBlockBannerVo;
import com.weltatro.system.domain.vo.AppBlockTopicVo;
import com.weltatro.system.mapper.AppBarBlockMapper;
import com.weltatro.system.mapper.AppBlockBannerMapper;
import com.weltatro.system.mapper.AppBlockTopicContentMapper;
import com.weltatro.system.mapper.AppBlockTopicMapper;
import com.weltatro.system.mapper.AppBlockTopicTemplateMapper;
import com.weltatro.system.service.IAppBarBlockService;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 底部导航栏-功能模块-分类 服务层实现
 *
 */
@Service
public class AppBarBlockServiceImpl implements IAppBarBlockService {
    /**
     * Mapper for the block rows themselves, used by every method here.
     */
    @Autowired
    private AppBarBlockMapper appBarBlockMapper;

    /**
     * This mapper and the three below are used only by selectAppBarBlockById, to build the
     * type-specific payloads.
     */
    @Autowired
    private AppBlockBannerMapper appBlockBannerMapper;

    @Autowired
    private AppBlockTopicMapper appBlockTopicMapper;

    @Autowired
    private AppBlockTopicTemplateMapper appBlockTopicTemplateMapper;

    @Autowired
    private AppBlockTopicContentMapper appBlockTopicContentMapper;

    /**
     * 查询app底部导航栏-功能模块-分类
     *
     * @param id app底部导航栏-功能模块-分类ID
     * @return app底部导航栏-功能模块-分类
     */
    @Override
    public AjaxResult selectAppBarBlockById(Long id) {
        // A null block skips both branches and reaches the bare success at the end, so an unknown
        // id is not an error.
        AppBarBlock appBarBlock = appBarBlockMapper.selectAppBarBlockById(id);
        if(appBarBlock != null){
            Integer type = appBarBlock.getType();
            // Type 0 is the banner block. It makes two list queries, each with status and del set
            // to "0": banner type 0 fills leftBanner and banner type 1 fills topBanner. Neither
            // query object carries this block's id.
            if(type == 0){//banner
                AppBlockBanner appBlockBanner = new AppBlockBanner();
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
                return AjaxResult.success(appBlockBannerVo);
            }else if(type == 6){//帖子
                AppBlockTopic appBlockTopic = new AppBlockTopic();
                appBlockTopic.setBarBlockId(appBarBlock.getId());
                List<AppBlockTopic> appBlockTopics = appBlockTopicMapper.selectAppBlockTopicList(appBlockTopic);
                List<AppBlockTopicVo> appBlockTopicVos = new ArrayList<>();
                for(AppBlockTopic appBlockTopic1 : appBlockTopics){
                    // Output order follows the order the topic query returns, and only id, title
                    // and sort are copied from the topic row.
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
                // An empty topic list still returns success with an empty array, which differs
                // from the no-data result at the end.
                return AjaxResult.success(appBlockTopicVos);
            }
        }
        // Reached for a missing block or for any type other than 0 or 6.
        return AjaxResult.success();
    }

    /**
     * 查询app底部导航栏-功能模块-分类列表
     *
     * @param appBarBlock app底部导航栏-功能模块-分类
     * @return app底部导航栏-功能模块-分类
     */
    @Override
    public List<AppBarBlock> selectAppBarBlockList(AppBarBlock appBarBlock) {
        return appBarBlockMapper.selectAppBarBlockList(appBarBlock);
    }

    /**
     * 新增app底部导航栏-功能模块-分类
     *
     * @param appBarBlock app底部导航栏-功能模块-分类
     * @return 结果
     */
    @Override
    public int insertAppBarBlock(AppBarBlock appBarBlock) {
        // Overwrites any creation time the caller set, then returns the mapper's count unchanged.
        appBarBlock.setCreateTime(DateUtils.getNowDate());
        return appBarBlockMapper.insertAppBarBlock(appBarBlock);
    }

    /**
     * 修改app底部导航栏-功能模块-分类
     *
     * @param appBarBlock app底部导航栏-功能模块-分类
     * @return 结果
     */
    @Override
    public int updateAppBarBlock(AppBarBlock appBarBlock) {
        // Sets the update time on the passed object, replacing any value the caller gave.
        appBarBlock.setUpdateTime(DateUtils.getNowDate());
        return appBarBlockMapper.updateAppBarBlock(appBarBlock);
    }

    /**
     * 删除app底部导航栏-功能模块-分类对象
     *
     * @param ids 需要删除的app底部导航栏-功能模块-分类ID
     * @return 结果
     */
    @Override
    public int deleteAppBarBlockByIds(Long[] ids) {
        // Only block rows are deleted here; no banner, topic, template or content rows are touched
        // by this call.
        return appBarBlockMapper.deleteAppBarBlockByIds(ids);
    }

    /**
     * 删除app底部导航栏-功能模块-分类信息
     *
     * @param id app底部导航栏-功能模块-分类ID
     * @return 结果
     */
    @Override
    public int deleteAppBarBlockById(Long id) {
        return appBarBlockMapper.deleteAppBarBlockById(id);
    }


    /**
     * 查询app底部导航栏-功能模块-分类列表(app)
     */
    @Override
    public List<AppBarBlock> list() {
        // Takes no criteria, unlike selectAppBarBlockList; AppNavigationBarServiceImpl calls it to
        // build its function-module list.
        return appBarBlockMapper.list();
    }
}
