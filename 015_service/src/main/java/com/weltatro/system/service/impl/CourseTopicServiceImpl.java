/*
 * Builds the topic list for a navigation bar by taking the first block under it and expanding that
 * block's topics. Each topic becomes an AppBlockTopicVo carrying its id, title, sort, template and
 * content list. This is the same shape the type 6 branch of AppBarBlockServiceImpl returns when
 * given a block id directly.
 */
package com.weltatro.system.service.impl;

import com.weltatro.common.core.domain.AjaxResult;
import com.weltatro.system.domain.AppBarBlock;
import com.weltatro.system.domain.AppBlockTopic;
import com.weltatro.system.domain.AppBlockTopicContent;
import com.weltatro.system.domain.AppBlockTopicTemplate;
import com.weltatro.system.domain.vo.AppBlockTopicVo;
import com.weltatro.system.mapper.AppBarBlockMapper;
import com.weltatro.system.mapper.AppBlockTopicContentMapper;
import com.weltatro.system.mapper.AppBlockTopicMapper;
import com.weltatro.system.mapper.AppBlockTopicTemplateMapper;
import com.weltatro.system.service.ICourseTopicService;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class CourseTopicServiceImpl implements ICourseTopicService {
    @Autowired
    private AppBarBlockMapper appBarBlockMapper;

    @Autowired
    private AppBlockTopicMapper appBlockTopicMapper;

    @Autowired
    private AppBlockTopicTemplateMapper appBlockTopicTemplateMapper;

    @Autowired
    private AppBlockTopicContentMapper appBlockTopicContentMapper;

    @Override
    public AjaxResult selectCourseTopicById(String uid,Long barId) {
        List<AppBarBlock> appBarBlocks =appBarBlockMapper.listByBarId(barId);
        // A null or empty block list returns success with no data; otherwise only the first block,
        // in whatever order listByBarId returns, is used and any further blocks are ignored.
        if(appBarBlocks!=null && appBarBlocks.size()>0){
            AppBarBlock appBarBlock = appBarBlocks.get(0);
            AppBlockTopic appBlockTopic =new AppBlockTopic();
            appBlockTopic.setBarId(appBarBlock.getId());
            // Topics are filtered by the chosen block's id set as barId, so a bar with blocks 10
            // and 11, listed in that order, yields only the topics of block 10.
            List<AppBlockTopic> appBlockTopics=appBlockTopicMapper.selectAppBlockTopicList(appBlockTopic);

            List<AppBlockTopicVo> appBlockTopicVos =new ArrayList<>();
            // Each topic adds a template lookup and a content list query; an empty topic list
            // still returns success carrying an empty array.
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
        }


        return AjaxResult.success();
    }
}
