/*
 * Builds the recommended topic list for one bar on the home page. It first loads the topics that
 * match the bar, status "0", del "0" and the current time. For each topic it then loads the
 * template by id and the content rows, which are also filtered on status "0" and del "0". The
 * content rows get course statistics through one batch course lookup per topic. The four mappers
 * are injected by Spring and are the only state the calls share.
 */
package com.weltatro.system.service.impl;

import com.weltatro.common.core.domain.AjaxResult;
import com.weltatro.system.domain.AppBlockTopic;
import com.weltatro.system.domain.AppBlockTopicContent;
import com.weltatro.system.domain.AppBlockTopicTemplate;
import com.weltatro.system.domain.Course;
import com.weltatro.system.domain.vo.AppBlockTopicVo;
import com.weltatro.system.mapper.AppBlockTopicContentMapper;
import com.weltatro.system.mapper.AppBlockTopicMapper;
import com.weltatro.system.mapper.AppBlockTopicTemplateMapper;
import com.weltatro.system.mapper.CourseMapper;
import com.weltatro.system.service.ICourseTopicService;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 专题Service实现
 */
@Service
public class CourseTopicServiceImpl implements ICourseTopicService {
    @Autowired
    private AppBlockTopicMapper appBlockTopicMapper;

    @Autowired
    private AppBlockTopicTemplateMapper appBlockTopicTemplateMapper;

    @Autowired
    private AppBlockTopicContentMapper appBlockTopicContentMapper;

    @Autowired
    private CourseMapper courseMapper;


    /**
     * 首页-推荐-专题-查询专题
     *
     * @param uid 用户标识（未使用）
     * @param barId 栏目ID
     * @return 专题列表
     */
    @Override
    public AjaxResult selectCourseTopicById(String uid, Long barId) {
        AppBlockTopic appBlockTopic = new AppBlockTopic();
        appBlockTopic.setBarId(barId);
        appBlockTopic.setStatus("0");
        appBlockTopic.setDel("0");
        // The current time is passed as part of the query filter; the mapper's query decides how
        // it is compared.
        appBlockTopic.setCurrentTime(new Date());
        List<AppBlockTopic> appBlockTopics = appBlockTopicMapper.selectAppBlockTopicList(appBlockTopic);

        List<AppBlockTopicVo> appBlockTopicVos = new ArrayList<>();
        for (AppBlockTopic appBlockTopic1 : appBlockTopics) {
            AppBlockTopicVo appBlockTopicVo = new AppBlockTopicVo();
            appBlockTopicVo.setId(appBlockTopic1.getId());
            appBlockTopicVo.setTitle(appBlockTopic1.getTitle());
            appBlockTopicVo.setSort(appBlockTopic1.getSort());
            appBlockTopicVo.setBgImg(appBlockTopic1.getBgImg());

            // Runs one template query per topic, so the number of queries grows with the number of
            // topics.
            AppBlockTopicTemplate appBlockTopicTemplate = appBlockTopicTemplateMapper.selectAppBlockTopicTemplateById(appBlockTopic1.getBlockTopicTemplateId());


            AppBlockTopicContent appBlockTopicContent = new AppBlockTopicContent();
            appBlockTopicContent.setBlockTopicId(appBlockTopic1.getId());
            appBlockTopicContent.setStatus("0");
            appBlockTopicContent.setDel("0");
            List<AppBlockTopicContent> appBlockTopicContents = appBlockTopicContentMapper.selectAppBlockTopicContentList(appBlockTopicContent);
            // The course lookup runs only when the topic has at least one content row; otherwise
            // the empty list is attached unchanged.
            if(appBlockTopicContents.size()>0){
                List<Long> ids=new ArrayList<>();
                appBlockTopicContents.stream().forEach(r->{
                    ids.add(r.getTargetId());
                });
                List<Course> courseList = courseMapper.selectCourseByIds(ids);
                // toMap needs distinct course ids; a duplicate id in the returned list would throw
                // IllegalStateException.
                Map<Long,Course> courseMap=courseList.stream().collect(Collectors.toMap(Course::getId,obj -> obj));

                for (AppBlockTopicContent appBlockTopicContent1 : appBlockTopicContents) {
                    Course   course= courseMap.get(appBlockTopicContent1.getTargetId());
                    // Rows with no matching course keep their own values. For example, if the
                    // targets are 5 and 7 and only course 5 comes back, only row 5 gets num,
                    // playCount and score.
                    if(course!=null){
                        appBlockTopicContent1.setNum(course.getNum());
                        appBlockTopicContent1.setPlayCount(course.getPlayCount());
                        appBlockTopicContent1.setScore(course.getScore());
                    }
                }
            }



            appBlockTopicVo.setBlockTopicTemplate(appBlockTopicTemplate);
            appBlockTopicVo.setAppBlockTopicContentList(appBlockTopicContents);

            appBlockTopicVos.add(appBlockTopicVo);
        }


        // Topics are returned in the order the mapper gives them; sort is copied into each VO but
        // not applied here.
        return AjaxResult.success(appBlockTopicVos);

    }

}
