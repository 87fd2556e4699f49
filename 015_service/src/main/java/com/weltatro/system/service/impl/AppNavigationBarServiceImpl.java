/*
 * Serves navigation bars to the app: the bars shown for a user's grade, a bar's child bars, the
 * blocks inside a bar, and the course series under bar types "5" and "6".
 * selectAppNavigationBarById gets its blocks through IAppBarBlockService.listByBarId and trims
 * each to id, type and sort, so no block content is loaded here. getChildrenTopic loads the bar's
 * active series once and then, depending on the bar's string type, resolves each series' course
 * links into Course or FmCourse records. The remaining methods stamp timestamps or delegate
 * straight to the mapper.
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
import com.weltatro.system.domain.FmCourse;
import com.weltatro.system.domain.vo.AppBarBlockVo;
import com.weltatro.system.domain.vo.AppBarSeriesVo;
import com.weltatro.system.domain.vo.AppFmBarSeriesVo;
import com.weltatro.system.mapper.AppBarSeriesMapper;
import com.weltatro.system.mapper.AppNavigationBarMapper;
import com.weltatro.system.mapper.AppSeriesCourseMapper;
import com.weltatro.system.mapper.AppUserMapper;
import com.weltatro.system.mapper.CourseMapper;
import com.weltatro.system.mapper.CourseWareMapper;
import com.weltatro.system.mapper.FmCourseMapper;
import com.weltatro.system.mapper.PublicUseLogMapper;
import com.weltatro.system.service.IAppBarBlockService;
import com.weltatro.system.service.IAppNavigationBarService;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 导航栏管理Service业务层处理
 *
 */
@Service
public class AppNavigationBarServiceImpl implements IAppNavigationBarService {
    @Autowired
    private AppNavigationBarMapper appNavigationBarMapper;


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

    @Autowired
    private FmCourseMapper fmcourseMapper;




    /**
     * 查询导航栏管理
     *
     * @param id 导航栏管理主键
     * @return 导航栏管理
     */
    @Override
    public AjaxResult selectAppNavigationBarById(Long id) {
        AppNavigationBar appNavigationBar = appNavigationBarMapper.selectAppNavigationBarById(id);
        if(appNavigationBar!=null){
            // Blocks are looked up by the loaded bar's id; an empty block list still yields
            // success carrying an empty array, while an unknown bar id yields success with no
            // data.
            List<AppBarBlock> list =appBarBlockService.listByBarId(appNavigationBar.getId());

            List<AppBarBlockVo> appBarBlockVos =new ArrayList<>();
            for(AppBarBlock appBarBlock:list){
                // Only id, type and sort are copied into the view object; all other block fields
                // stay out of the response.
                AppBarBlockVo appBarBlockVo =new AppBarBlockVo();
                appBarBlockVo.setId(appBarBlock.getId());
                appBarBlockVo.setType(appBarBlock.getType());
                appBarBlockVo.setSort(appBarBlock.getSort());

                appBarBlockVos.add(appBarBlockVo);

            }
            return AjaxResult.success(appBarBlockVos);
        }
        return AjaxResult.success();
    }

    /**
     * 查询导航栏管理列表
     *
     * @param appNavigationBar 导航栏管理
     * @return 导航栏管理
     */
    @Override
    public List<AppNavigationBar> selectAppNavigationBarList(AppNavigationBar appNavigationBar) {
        return appNavigationBarMapper.selectAppNavigationBarList(appNavigationBar);
    }

    /**
     * 新增导航栏管理
     *
     * @param appNavigationBar 导航栏管理
     * @return 结果
     */
    @Override
    public int insertAppNavigationBar(AppNavigationBar appNavigationBar) {
        // createTime is overwritten with the current time, so a caller-supplied value is
        // discarded.
        appNavigationBar.setCreateTime(DateUtils.getNowDate());
        return appNavigationBarMapper.insertAppNavigationBar(appNavigationBar);
    }

    /**
     * 修改导航栏管理
     *
     * @param appNavigationBar 导航栏管理
     * @return 结果
     */
    @Override
    public int updateAppNavigationBar(AppNavigationBar appNavigationBar) {
        // updateTime is replaced with the current time before the mapper update runs.
        appNavigationBar.setUpdateTime(DateUtils.getNowDate());
        return appNavigationBarMapper.updateAppNavigationBar(appNavigationBar);
    }

    /**
     * 批量删除导航栏管理
     *
     * @param ids 需要删除的导航栏管理主键
     * @return 结果
     */
    @Override
    public int deleteAppNavigationBarByIds(Long[] ids) {
        return appNavigationBarMapper.deleteAppNavigationBarByIds(ids);
    }

    /**
     * 删除导航栏管理信息
     *
     * @param id 导航栏管理主键
     * @return 结果
     */
    @Override
    public int deleteAppNavigationBarById(Long id) {
        return appNavigationBarMapper.deleteAppNavigationBarById(id);
    }

    @Override
    public List<AppNavigationBar> listByStatus(String uid) {
        // An unknown uid leaves gradeType at 0; a found user with grade 0 also gets 0, and any
        // other grade, for example 3, maps to 1.
        AppUser appUser =appUserMapper.selectAppUserByUid(uid);
        Integer gradeType =0;
        if(appUser!=null){
            Integer grade =appUser.getGrade();
            // grade is an Integer unboxed by the != comparison, so a found user whose grade is
            // null throws NullPointerException.
            if(grade!=0){
                gradeType =1;
            }
        }
        // Bars are selected only by the derived gradeType of 0 or 1; the user's exact grade value
        // is not passed on.
        return appNavigationBarMapper.listByGradeType(gradeType);
    }

    @Override
    public List<AppNavigationBar> listByParentId(Long parentId) {
        return appNavigationBarMapper.listByParentId(parentId);
    }

    @Override
    public AjaxResult getChildrenTopic(Long id) {
        // An unknown id answers a success with no data; a bar with a null type throws a
        // NullPointerException below.
        AppNavigationBar appNavigationBar =appNavigationBarMapper.selectAppNavigationBarById(id);
        if (appNavigationBar == null) {
            return AjaxResult.success();
        }

        // Series are filtered to status "0" and del "0" and loaded before the type check, so this
        // query runs even for bar types that end in an empty result.
        AppBarSeries appBarSeries =new AppBarSeries();
        appBarSeries.setBarId(appNavigationBar.getId());
        appBarSeries.setStatus("0");
        appBarSeries.setDel("0");
        List<AppBarSeries> appBarSeries1 =appBarSeriesMapper.selectAppBarSeriesList(appBarSeries);
        // Bar type is a String here and is compared with equals, whereas block type in
        // AppBarBlockServiceImpl is an Integer.
        if(appNavigationBar.getType().equals("5")){

            List<AppBarSeriesVo> appBarSeriesVos =new ArrayList<>();

            // Each series becomes one view holding its title and the Course rows of its active
            // course links, in the order the link query returns them; a series with 5 links costs
            // 1 link query plus 5 course lookups.
            for(AppBarSeries appBarSeries2:appBarSeries1){
                AppSeriesCourse appSeriesCourse =new AppSeriesCourse();
                appSeriesCourse.setBarSeriesId(appBarSeries2.getId());
                appSeriesCourse.setStatus("0");
                appSeriesCourse.setDel("0");
                List<AppSeriesCourse> appSeriesCourses =appSeriesCourseMapper.selectAppSeriesCourseList(appSeriesCourse);
                AppBarSeriesVo appBarSeriesVo =new AppBarSeriesVo();
                appBarSeriesVo.setTitle(appBarSeries2.getTitle());

                List<Course> courseList =new ArrayList<>();
                for(AppSeriesCourse appSeriesCourse1:appSeriesCourses){
                    // Whatever selectCourseById returns is appended, so each series' course list
                    // has exactly one entry per link.
                    Course course =courseMapper.selectCourseById(appSeriesCourse1.getCourseId());
                    courseList.add(course);
                }
                appBarSeriesVo.setCourseList(courseList);

                appBarSeriesVos.add(appBarSeriesVo);
            }
            return AjaxResult.success(appBarSeriesVos);
        }else if(appNavigationBar.getType().equals("6")){

            List<AppFmBarSeriesVo> appBarSeriesVos =new ArrayList<>();

            for(AppBarSeries appBarSeries2:appBarSeries1){
                AppSeriesCourse appSeriesCourse =new AppSeriesCourse();
                appSeriesCourse.setBarSeriesId(appBarSeries2.getId());
                appSeriesCourse.setStatus("0");
                appSeriesCourse.setDel("0");
                List<AppSeriesCourse> appSeriesCourses =appSeriesCourseMapper.selectAppSeriesCourseList(appSeriesCourse);
                AppFmBarSeriesVo appBarSeriesVo =new AppFmBarSeriesVo();
                appBarSeriesVo.setTitle(appBarSeries2.getTitle());


                List<FmCourse> courseList =new ArrayList<>();
                for(AppSeriesCourse appSeriesCourse1:appSeriesCourses){
                    FmCourse course =fmcourseMapper.selectFmCourseById(appSeriesCourse1.getCourseId());
                    courseList.add(course);
                }
                appBarSeriesVo.setCourseList(courseList);

                appBarSeriesVos.add(appBarSeriesVo);
            }

            return AjaxResult.success(appBarSeriesVos);
        }

        // For example a bar of type "2" falls through both branches and returns success with no
        // data.
        return AjaxResult.success();
    }
}
