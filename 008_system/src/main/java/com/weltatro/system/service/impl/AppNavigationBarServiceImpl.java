/*
 * Serves the app's bottom navigation bar. Create, read, update and delete calls pass straight to
 * AppNavigationBarMapper, while the by-id lookup chooses a payload from the bar's string type.
 * Type "1" returns a slim AppBarBlockVo for each block from IAppBarBlockService.list(). Type "2"
 * walks the bar's series, their series-course links and each linked course to build one
 * AppBarSeriesVo per series. A null or other type, or an unknown id, returns a success result with
 * no data. Insert and update stamp the time on the caller's object before writing.
 */
package com.weltatro.system.service.impl;

import com.weltatro.common.core.domain.AjaxResult;
import com.weltatro.common.utils.DateUtils;
import com.weltatro.system.domain.AppBarBlock;
import com.weltatro.system.domain.AppBarSeries;
import com.weltatro.system.domain.AppNavigationBar;
import com.weltatro.system.domain.AppSeriesCourse;
import com.weltatro.system.domain.Course;
import com.weltatro.system.domain.vo.AppBarBlockVo;
import com.weltatro.system.domain.vo.AppBarSeriesVo;
import com.weltatro.system.mapper.AppBarSeriesMapper;
import com.weltatro.system.mapper.AppNavigationBarMapper;
import com.weltatro.system.mapper.AppSeriesCourseMapper;
import com.weltatro.system.mapper.CourseMapper;
import com.weltatro.system.mapper.CourseWareMapper;
import com.weltatro.system.service.IAppBarBlockService;
import com.weltatro.system.service.IAppNavigationBarService;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 底部导航栏 服务层实现
 *
 */
@Service
public class AppNavigationBarServiceImpl implements IAppNavigationBarService {
    @Autowired
    private AppNavigationBarMapper appNavigationBarMapper;

    /**
     * Goes through the block service rather than a mapper, so the block list here is exactly what
     * IAppBarBlockService.list() returns.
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

    /**
     * 查询app底部导航栏
     *
     * @param id app底部导航栏ID
     * @return app底部导航栏
     */
    @Override
    public AjaxResult selectAppNavigationBarById(Long id) {
        // A missing bar skips both branches and ends at the bare success below.
        AppNavigationBar appNavigationBar = appNavigationBarMapper.selectAppNavigationBarById(id);
        if(appNavigationBar != null){
            String type = appNavigationBar.getType();
            // Calling equals on the literal means a null type does not throw; it simply matches
            // neither branch.
            if("1".equals(type)){//功能模块
                // The block list is not narrowed by this bar's id, and each block is cut down to
                // id, type and sort.
                List<AppBarBlock> list = appBarBlockService.list();
                List<AppBarBlockVo> appBarBlockVos = new ArrayList<>();
                for(AppBarBlock appBarBlock : list){
                    AppBarBlockVo appBarBlockVo = new AppBarBlockVo();
                    appBarBlockVo.setId(appBarBlock.getId());
                    appBarBlockVo.setType(appBarBlock.getType());
                    appBarBlockVo.setSort(appBarBlock.getSort());
                    appBarBlockVos.add(appBarBlockVo);
                }
                return AjaxResult.success(appBarBlockVos);
            }else if("2".equals(type)){//系列课
                AppBarSeries appBarSeries = new AppBarSeries();
                appBarSeries.setBarId(appNavigationBar.getId());
                appBarSeries.setStatus("0");
                appBarSeries.setDel("0");
                List<AppBarSeries> appBarSeries1 = appBarSeriesMapper.selectAppBarSeriesList(appBarSeries);
                List<AppBarSeriesVo> appBarSeriesVos = new ArrayList<>();
                for(AppBarSeries appBarSeries2 : appBarSeries1){
                    AppSeriesCourse appSeriesCourse = new AppSeriesCourse();
                    appSeriesCourse.setBarSeriesId(appBarSeries2.getId());
                    appSeriesCourse.setStatus("0");
                    appSeriesCourse.setDel("0");

                    List<AppSeriesCourse> appSeriesCourses = appSeriesCourseMapper.selectAppSeriesCourseList(appSeriesCourse);
                    AppBarSeriesVo appBarSeriesVo = new AppBarSeriesVo();
                    // Only the title is carried over from the series row; its id and sort do not
                    // reach the response.
                    appBarSeriesVo.setTitle(appBarSeries2.getTitle());

                    List<Course> courseList = new ArrayList<>();
                    for(AppSeriesCourse appSeriesCourse1 : appSeriesCourses){
                        // Courses are fetched one by one in link order, and each lookup result is
                        // appended as returned.
                        Course course = courseMapper.selectCourseById(appSeriesCourse1.getCourseId());
                        courseList.add(course);
                    }
                    appBarSeriesVo.setCourseList(courseList);
                    appBarSeriesVos.add(appBarSeriesVo);
                }
                // A bar with no matching series still returns success with an empty array.
                return AjaxResult.success(appBarSeriesVos);
            }
        }
        // Reached for a missing bar or for any type other than "1" or "2".
        return AjaxResult.success();
    }

    /**
     * 查询app底部导航栏列表
     *
     * @param appNavigationBar app底部导航栏
     * @return app底部导航栏
     */
    @Override
    public List<AppNavigationBar> selectAppNavigationBarList(AppNavigationBar appNavigationBar) {
        return appNavigationBarMapper.selectAppNavigationBarList(appNavigationBar);
    }

    /**
     * 新增app底部导航栏
     *
     * @param appNavigationBar app底部导航栏
     * @return 结果
     */
    @Override
    public int insertAppNavigationBar(AppNavigationBar appNavigationBar) {
        // Overwrites any creation time on the passed object before the insert.
        appNavigationBar.setCreateTime(DateUtils.getNowDate());
        return appNavigationBarMapper.insertAppNavigationBar(appNavigationBar);
    }

    /**
     * 修改app底部导航栏
     *
     * @param appNavigationBar app底部导航栏
     * @return 结果
     */
    @Override
    public int updateAppNavigationBar(AppNavigationBar appNavigationBar) {
        // Overwrites any update time on the passed object before the update.
        appNavigationBar.setUpdateTime(DateUtils.getNowDate());
        return appNavigationBarMapper.updateAppNavigationBar(appNavigationBar);
    }

    /**
     * 删除app底部导航栏对象
     *
     * @param ids 需要删除的app底部导航栏ID
     * @return 结果
     */
    @Override
    public int deleteAppNavigationBarByIds(Long[] ids) {
        // Only navigation bar rows are deleted; no series or series-course rows are removed by
        // this call.
        return appNavigationBarMapper.deleteAppNavigationBarByIds(ids);
    }

    /**
     * 删除app底部导航栏信息
     *
     * @param id app底部导航栏ID
     * @return 结果
     */
    @Override
    public int deleteAppNavigationBarById(Long id) {
        return appNavigationBarMapper.deleteAppNavigationBarById(id);
    }

    /**
     * 查询app底部导航栏列表
     */
    @Override
    public List<AppNavigationBar> listByStatus() {
        // Takes no criteria and returns the mapper's list unchanged.
        return appNavigationBarMapper.listByStatus();
    }
}
