/*
 * Serves the app's bottom navigation bar settings. Plain create, read, update and delete calls
 * pass straight to the bar mapper, and create and update stamp the time first. The admin list
 * pages the top-level bars, turns each one into a view object and hangs its direct children under
 * it, giving a two-level tree. For the app, bars are chosen by the calling user's grade.
 * getChildrenTopic walks from a bar to its series, from each series to its course links, and from
 * each link to a row in one of two course tables.
 */
package com.weltatro.system.service.impl;

import com.weltatro.common.core.domain.AjaxResult;
import com.weltatro.common.core.page.TableDataInfo;
import com.weltatro.common.utils.DateUtils;
import com.weltatro.common.utils.PageUtils;
import com.weltatro.system.domain.AppBarSeries;
import com.weltatro.system.domain.AppNavigationBar;
import com.weltatro.system.domain.AppSeriesCourse;
import com.weltatro.system.domain.AppUser;
import com.weltatro.system.domain.Course;
import com.weltatro.system.domain.FmCourse;
import com.weltatro.system.domain.vo.AppBarSeriesVo;
import com.weltatro.system.domain.vo.AppFmBarSeriesVo;
import com.weltatro.system.domain.vo.AppNavigationBarVo;
import com.weltatro.system.mapper.AppBarSeriesMapper;
import com.weltatro.system.mapper.AppNavigationBarMapper;
import com.weltatro.system.mapper.AppSeriesCourseMapper;
import com.weltatro.system.mapper.AppUserMapper;
import com.weltatro.system.mapper.CourseMapper;
import com.weltatro.system.mapper.CourseWareMapper;
import com.weltatro.system.mapper.FmCourseMapper;
import com.weltatro.system.mapper.PublicUseLogMapper;
import com.weltatro.system.service.IAppNavigationBarService;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * app 底部导航栏配置Service业务层处理
 * 
 */
@Service
public class AppNavigationBarServiceImpl implements IAppNavigationBarService 
{
    @Autowired
    private AppNavigationBarMapper appNavigationBarMapper;

    @Autowired
    private  AppBarSeriesMapper appBarSeriesMapper;

    @Autowired
    private  AppSeriesCourseMapper appSeriesCourseMapper;

    @Autowired
    private CourseMapper courseMapper;

    @Autowired
    private CourseWareMapper courseWareMapper;

    @Autowired
    private AppUserMapper appUserMapper;

    @Autowired
    private PublicUseLogMapper publicUseLogMapper;

    /**
     * Used only by the type "7" branch of getChildrenTopic, where course links resolve to FmCourse
     * rows instead of Course rows.
     */
    @Autowired
    private FmCourseMapper fmcourseMapper;

    /**
     * 分页查询顶级app 底部导航栏配置列表，并附带其子导航
     * 
     * @param appNavigationBar 查询条件
     * @return 分页结果
     */
    @Override
    public TableDataInfo selectAppNavigationBarList(AppNavigationBar appNavigationBar)
    {
        // Overwrites any parent id the caller sent with 0, so every call queries with the same
        // parent filter whatever the request held.
        appNavigationBar.setParentId(0L);
        // Paging is started right before the top-level query so that this query is the one paged;
        // the child lookups in the loop run after it.
        PageUtils.startPage();
        List<AppNavigationBar> appNavigationBars = appNavigationBarMapper.selectAppNavigationBarList(appNavigationBar);
        // The table's paging figures are built from the entity list and its rows are swapped for
        // the view objects at the end, so the count comes from the paged query and not from the
        // children added later.
        TableDataInfo dataTable = PageUtils.getDataTable(appNavigationBars);
        List<AppNavigationBarVo> appNavigationBarVos = new ArrayList<>();
        for (AppNavigationBar appNavigationBar1 : appNavigationBars) {
            AppNavigationBarVo appNavigationBarVo1 = getAppNavigationBarVo(appNavigationBar1);
            // Each bar on the page costs one extra query. Only direct children are fetched, so a
            // grandchild bar never shows in this tree.
            List<AppNavigationBar> appNavigationBars1 = appNavigationBarMapper.listByParentId(appNavigationBar1.getId());
            List<AppNavigationBarVo> barChildrenVos = getBarChildrenVos(appNavigationBars1);
            // getBarChildrenVos returns an empty list, not null, when there are no children, so a
            // childless bar keeps the view object's default children value rather than an empty
            // list.
            if (barChildrenVos != null && barChildrenVos.size() > 0) {
                appNavigationBarVo1.setChildren(barChildrenVos);
            }
            appNavigationBarVos.add(appNavigationBarVo1);
        }
        dataTable.setRows(appNavigationBarVos);
        return dataTable;
    }

    /**
     * Adds nothing over getBarVo, so top-level and child bars are copied the same way.
     */
    private AppNavigationBarVo getAppNavigationBarVo(AppNavigationBar appNavigationBar) {
        return getBarVo(appNavigationBar);
    }

    /**
     * Maps each child bar to a view object in the order the mapper returned them; children are not
     * given children of their own.
     */
    private List<AppNavigationBarVo> getBarChildrenVos(List<AppNavigationBar> appNavigationBars) {
        List<AppNavigationBarVo> barChildrenVos = new ArrayList<>();
        for (AppNavigationBar appNavigationBar : appNavigationBars) {
            AppNavigationBarVo barVo = getBarVo(appNavigationBar);
            barChildrenVos.add(barVo);
        }
        return barChildrenVos;
    }

    /**
     * Copies thirteen fields by hand, so a field added to the entity reaches the client only after
     * it is also added here; the update time is not copied.
     */
    private  AppNavigationBarVo getBarVo(AppNavigationBar appNavigationBar){
        AppNavigationBarVo appNavigationBarVo = new AppNavigationBarVo();
        appNavigationBarVo.setId(appNavigationBar.getId());
        appNavigationBarVo.setTitle(appNavigationBar.getTitle());
        appNavigationBarVo.setIcon(appNavigationBar.getIcon());
        appNavigationBarVo.setDefaultSelected(appNavigationBar.getDefaultSelected());
        appNavigationBarVo.setIconSelected(appNavigationBar.getIconSelected());
        appNavigationBarVo.setIconUnchecked(appNavigationBar.getIconUnchecked());
        appNavigationBarVo.setType(appNavigationBar.getType());
        appNavigationBarVo.setCreateTime(appNavigationBar.getCreateTime());
        appNavigationBarVo.setGradeType(appNavigationBar.getGradeType());
        appNavigationBarVo.setStatus(appNavigationBar.getStatus());
        appNavigationBarVo.setDel(appNavigationBar.getDel());
        appNavigationBarVo.setParentId(appNavigationBar.getParentId());
        appNavigationBarVo.setSort(appNavigationBar.getSort());
        return  appNavigationBarVo;
    }


    /**
     * 查询app 底部导航栏配置
     * 
     * @param id app 底部导航栏配置主键
     * @return app 底部导航栏配置
     */
    @Override
    public AppNavigationBar selectAppNavigationBarById(Long id)
    {
        return appNavigationBarMapper.selectAppNavigationBarById(id);
    }

    /**
     * 新增app 底部导航栏配置
     * 
     * @param appNavigationBar app 底部导航栏配置
     * @return 结果
     */
    @Override
    public int insertAppNavigationBar(AppNavigationBar appNavigationBar)
    {
        // The creation time is set on the server and replaces any value sent in.
        appNavigationBar.setCreateTime(DateUtils.getNowDate());
        return appNavigationBarMapper.insertAppNavigationBar(appNavigationBar);
    }

    /**
     * 修改app 底部导航栏配置
     * 
     * @param appNavigationBar app 底部导航栏配置
     * @return 结果
     */
    @Override
    public int updateAppNavigationBar(AppNavigationBar appNavigationBar)
    {
        // The update time is likewise set here; the result is the row count the mapper reports.
        appNavigationBar.setUpdateTime(DateUtils.getNowDate());
        return appNavigationBarMapper.updateAppNavigationBar(appNavigationBar);
    }

    /**
     * 批量删除app 底部导航栏配置
     * 
     * @param ids 需要删除的app 底部导航栏配置主键
     * @return 结果
     */
    @Override
    public int deleteAppNavigationBarByIds(Long[] ids)
    {
        return appNavigationBarMapper.deleteAppNavigationBarByIds(ids);
    }

    /**
     * 删除app 底部导航栏配置信息
     * 
     * @param id app 底部导航栏配置主键
     * @return 结果
     */
    @Override
    public int deleteAppNavigationBarById(Long id)
    {
        return appNavigationBarMapper.deleteAppNavigationBarById(id);
    }

    /**
     * 获取底部导航配置列表
     * @param uid
     * @return
     */
    @Override
    public List<AppNavigationBar> listByStatus(String uid) {
        // 按用户年级筛选，用户不存在时年级为0
        AppUser appUser = appUserMapper.selectAppUserByUid(uid);
        // A user who is found but whose grade is null passes null to the query, not 0.
        Integer grade = 0;
        if(appUser!=null){
            grade  = appUser.getGrade();
        }
        return appNavigationBarMapper.listByGradeType(grade);
    }

    @Override
    public List<AppNavigationBar> listByParentId(Long parentId) {
        return appNavigationBarMapper.listByParentId(parentId);
    }

    /**
     * Returns a list of series, each with its title and courses, for bars of type "8" or "7".
     * Other types answer success with no data even though their series were already fetched.
     */
    @Override
    public AjaxResult getChildrenTopic(Long id) {
        // An unknown id answers a success with no data.
        AppNavigationBar appNavigationBar = appNavigationBarMapper.selectAppNavigationBarById(id);
        if (appNavigationBar == null) {
            return AjaxResult.success();
        }
        // The series filter is this bar's id with status and del both "0"; the same pair filters
        // the course links below.
        AppBarSeries appBarSeries = new AppBarSeries();
        appBarSeries.setBarId(appNavigationBar.getId());
        appBarSeries.setStatus("0");
        appBarSeries.setDel("0");
        List<AppBarSeries> appBarSeries1 = appBarSeriesMapper.selectAppBarSeriesList(appBarSeries);
        // The bar type decides which table resolves the linked course ids: Course for "8",
        // FmCourse for "7".
        if(appNavigationBar.getType().equals("8")){ // 如果是课程  微课
            List<AppBarSeriesVo> appBarSeriesVos = new ArrayList<>();
            for (AppBarSeries appBarSeries2 : appBarSeries1) {
                AppSeriesCourse appSeriesCourse = new AppSeriesCourse();
                appSeriesCourse.setBarSeriesId(appBarSeries2.getId());
                appSeriesCourse.setStatus("0");
                appSeriesCourse.setDel("0");
                // One query per series for its links, then one per link for the course, so the
                // number of queries grows with series times courses.
                List<AppSeriesCourse> appSeriesCourses = appSeriesCourseMapper.selectAppSeriesCourseList(appSeriesCourse);
                AppBarSeriesVo appBarSeriesVo = new AppBarSeriesVo();
                // Each series becomes one view object holding its title and its courses in the
                // order the link query returned them.
                appBarSeriesVo.setTitle(appBarSeries2.getTitle());
                List<Course> courseList = new ArrayList<>();
                for (AppSeriesCourse appSeriesCourse1 : appSeriesCourses) {
                    Course course = courseMapper.selectCourseById(appSeriesCourse1.getCourseId());
                    courseList.add(course);
                }
                appBarSeriesVo.setCourseList(courseList);
                appBarSeriesVos.add(appBarSeriesVo);
            }
            // A bar with no matching series gives an empty list here, not the no-data success.
            return AjaxResult.success(appBarSeriesVos);
        }else if(appNavigationBar.getType().equals("7")){ // 如果是课程  专辑
            List<AppFmBarSeriesVo> appBarSeriesVos = new ArrayList<>();
            for (AppBarSeries appBarSeries2 : appBarSeries1) {
                // app_series_course 的course_id
                AppSeriesCourse appSeriesCourse = new AppSeriesCourse();
                appSeriesCourse.setBarSeriesId(appBarSeries2.getId());
                appSeriesCourse.setStatus("0");
                appSeriesCourse.setDel("0");
                // Uses the same link filter as the "8" branch; only the table that resolves course
                // ids differs.
                List<AppSeriesCourse> appSeriesCourses = appSeriesCourseMapper.selectAppSeriesCourseList(appSeriesCourse);

                AppFmBarSeriesVo appBarSeriesVo = new AppFmBarSeriesVo();
                appBarSeriesVo.setTitle(appBarSeries2.getTitle());
                List<FmCourse> courseList = new ArrayList<>();
                for (AppSeriesCourse appSeriesCourse1 : appSeriesCourses) {
                    FmCourse course = fmcourseMapper.selectFmCourseById(appSeriesCourse1.getCourseId());
                    courseList.add(course);
                }
                appBarSeriesVo.setCourseList(courseList);
                appBarSeriesVos.add(appBarSeriesVo);
            }
            return AjaxResult.success(appBarSeriesVos);
        }
        // Reached for any bar type other than "8" or "7".
        return AjaxResult.success();
    }


}
