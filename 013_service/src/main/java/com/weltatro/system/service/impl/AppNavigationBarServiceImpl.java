/*
 * Serves the app's bottom navigation bars and the data hung under them. selectAppNavigationBarById
 * turns a bar into a list of its blocks (id, type, sort) through IAppBarBlockService, whose
 * selectAppBarBlockById then supplies each block's content. listByStatus chooses bars for a user
 * from that user's grade. getChildrenTopic builds a bar's series, each with its courses, by nested
 * queries over three mappers. The remaining methods pass straight to the bar mapper, stamping
 * create or update time first.
 */
package com.weltatro.system.service.impl;

import com.weltatro.common.core.domain.AjaxResult;
import com.weltatro.common.utils.DateUtils;
import com.weltatro.system.domain.AppBarBlock;
import com.weltatro.system.domain.AppBarSeries;
import com.weltatro.system.domain.AppNavigationBar;
import com.weltatro.system.domain.AppSeriesCourse;
import com.weltatro.system.domain.AppUser;
import com.weltatro.system.domain.Course;
import com.weltatro.system.domain.vo.AppBarBlockVo;
import com.weltatro.system.domain.vo.AppBarSeriesVo;
import com.weltatro.system.mapper.AppBarSeriesMapper;
import com.weltatro.system.mapper.AppNavigationBarMapper;
import com.weltatro.system.mapper.AppSeriesCourseMapper;
import com.weltatro.system.mapper.AppUserMapper;
import com.weltatro.system.mapper.CourseMapper;
import com.weltatro.system.mapper.CourseWareMapper;
import com.weltatro.system.mapper.PublicUseLogMapper;
import com.weltatro.system.service.IAppBarBlockService;
import com.weltatro.system.service.IAppNavigationBarService;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 底部导航栏Service业务层处理
 */
@Service
public class AppNavigationBarServiceImpl implements IAppNavigationBarService {
    @Autowired
    private AppNavigationBarMapper appNavigationBarMapper;

    /**
     * Block listing goes through the block service rather than its mapper, so this class only ever
     * sees blocks as listByBarId returns them.
     */
    @Autowired
    private IAppBarBlockService appBarBlockService;

    @Autowired
    private AppBarSeriesMapper appBarSeriesMapper;

    @Autowired
    private AppSeriesCourseMapper appSeriesCourseMapper;

    @Autowired
    private CourseMapper courseMapper;

    @Autowired
    private CourseWareMapper courseWareMapper;

    @Autowired
    private AppUserMapper appUserMapper;

    @Autowired
    private PublicUseLogMapper publicUseLogMapper;

    /**
     * 查询底部导航栏
     *
     * @param id 底部导航栏ID
     * @return 底部导航栏
     */
    @Override
    public AjaxResult selectAppNavigationBarById(Long id) {
        // Each block is reduced to id, type and sort in the order listByBarId returns them; block
        // contents are not loaded here, only through the block service by block id.
        AppNavigationBar appNavigationBar = appNavigationBarMapper.selectAppNavigationBarById(id);
        if (appNavigationBar != null) {
            List<AppBarBlock> list = appBarBlockService.listByBarId(appNavigationBar.getId());
            List<AppBarBlockVo> appBarBlockVos = new ArrayList<>();
            for (AppBarBlock appBarBlock : list) {
                AppBarBlockVo appBarBlockVo = new AppBarBlockVo();
                appBarBlockVo.setId(appBarBlock.getId());
                appBarBlockVo.setType(appBarBlock.getType());
                appBarBlockVo.setSort(appBarBlock.getSort());
                appBarBlockVos.add(appBarBlockVo);
            }
            return AjaxResult.success(appBarBlockVos);
        }
        // An unknown bar id answers a success with no data rather than an error.
        return AjaxResult.success();
    }

    /**
     * 查询底部导航栏列表
     *
     * @param appNavigationBar 底部导航栏
     * @return 底部导航栏
     */
    @Override
    public List<AppNavigationBar> selectAppNavigationBarList(AppNavigationBar appNavigationBar) {
        return appNavigationBarMapper.selectAppNavigationBarList(appNavigationBar);
    }

    /**
     * 新增底部导航栏
     *
     * @param appNavigationBar 底部导航栏
     * @return 结果
     */
    @Override
    public int insertAppNavigationBar(AppNavigationBar appNavigationBar) {
        appNavigationBar.setCreateTime(DateUtils.getNowDate());
        return appNavigationBarMapper.insertAppNavigationBar(appNavigationBar);
    }

    /**
     * 修改底部导航栏
     *
     * @param appNavigationBar 底部导航栏
     * @return 结果
     */
    @Override
    public int updateAppNavigationBar(AppNavigationBar appNavigationBar) {
        appNavigationBar.setUpdateTime(DateUtils.getNowDate());
        return appNavigationBarMapper.updateAppNavigationBar(appNavigationBar);
    }

    /**
     * 批量删除底部导航栏
     *
     * @param ids 需要删除的底部导航栏ID
     * @return 结果
     */
    @Override
    public int deleteAppNavigationBarByIds(Long[] ids) {
        return appNavigationBarMapper.deleteAppNavigationBarByIds(ids);
    }

    /**
     * 删除底部导航栏信息
     *
     * @param id 底部导航栏ID
     * @return 结果
     */
    @Override
    public int deleteAppNavigationBarById(Long id) {
        return appNavigationBarMapper.deleteAppNavigationBarById(id);
    }

    @Override
    public List<AppNavigationBar> listByStatus(String uid) {
        // Grade type starts at 0 and stays 0 for an unknown uid or a user whose grade is exactly
        // "PRESCHOOL".
        AppUser appUser = appUserMapper.selectAppUserByUid(uid);
        Integer gradeType = 0;
        if (appUser != null) {
            String grade = appUser.getGrade();
            // Any other grade, null included, gives grade type 1, because equals on the constant
            // is false for null.
            if (!"PRESCHOOL".equals(grade)) {
                gradeType = 1;
            }
        }
        // The result depends only on the grade type, so all users sharing a grade type get the
        // same bars.
        return appNavigationBarMapper.listByGradeType(gradeType);
    }

    @Override
    public List<AppNavigationBar> listByParentId(Long parentId) {
        // Returns the bars under a parent id as the mapper query selects them, with no extra
        // filtering here.
        return appNavigationBarMapper.listByParentId(parentId);
    }

    @Override
    public AjaxResult getChildrenTopic(Long id) {
        AppNavigationBar appNavigationBar = appNavigationBarMapper.selectAppNavigationBarById(id);
        // As in selectAppNavigationBarById, an unknown id answers an empty success.
        if (appNavigationBar == null) {
            return AjaxResult.success();
        }
        // Series are filtered by this bar's id with status "0" and del "0", the same filter values
        // then used for the course links of each series.
        AppBarSeries appBarSeries = new AppBarSeries();
        appBarSeries.setBarId(appNavigationBar.getId());
        appBarSeries.setStatus("0");
        appBarSeries.setDel("0");
        List<AppBarSeries> appBarSeries1 = appBarSeriesMapper.selectAppBarSeriesList(appBarSeries);
        List<AppBarSeriesVo> appBarSeriesVos = new ArrayList<>();
        // Each series costs one query for its course links plus one course lookup per link, so 2
        // series with 3 links each make 2 + 6 further queries.
        for (AppBarSeries appBarSeries2 : appBarSeries1) {
            AppSeriesCourse appSeriesCourse = new AppSeriesCourse();
            appSeriesCourse.setBarSeriesId(appBarSeries2.getId());
            appSeriesCourse.setStatus("0");
            appSeriesCourse.setDel("0");
            List<AppSeriesCourse> appSeriesCourses = appSeriesCourseMapper.selectAppSeriesCourseList(appSeriesCourse);
            AppBarSeriesVo appBarSeriesVo = new AppBarSeriesVo();
            appBarSeriesVo.setId(appBarSeries2.getId());
            appBarSeriesVo.setTitle(appBarSeries2.getTitle());
            List<Course> courseList = new ArrayList<>();
            // Courses keep the order of the link rows, and each link's course lookup result is
            // added as returned.
            for (AppSeriesCourse appSeriesCourse1 : appSeriesCourses) {
                Course course = courseMapper.selectCourseById(appSeriesCourse1.getCourseId());
                courseList.add(course);
            }
            // The series value object carries only id, title and the course list; other series
            // columns are not copied.
            appBarSeriesVo.setCourseList(courseList);
            appBarSeriesVos.add(appBarSeriesVo);
        }
        return AjaxResult.success(appBarSeriesVos);
    }
}
