/*
 * Manages the links between navigation-bar series and courses. The list query replaces its paged
 * rows with view objects that embed the full course. The embedded course comes from the FM course
 * table when the series' navigation bar has type "7", and from the regular course table otherwise.
 * Insert and update stamp the create and update times, and deletes pass through to the mapper.
 */
package com.weltatro.system.service.impl;

import com.weltatro.common.core.page.TableDataInfo;
import com.weltatro.common.utils.DateUtils;
import com.weltatro.common.utils.PageUtils;
import com.weltatro.system.domain.AppBarSeries;
import com.weltatro.system.domain.AppNavigationBar;
import com.weltatro.system.domain.AppSeriesCourse;
import com.weltatro.system.domain.Course;
import com.weltatro.system.domain.FmCourse;
import com.weltatro.system.domain.vo.AppSeriesCourseVo;
import com.weltatro.system.domain.vo.AppSeriesFmCourseVo;
import com.weltatro.system.mapper.AppBarSeriesMapper;
import com.weltatro.system.mapper.AppNavigationBarMapper;
import com.weltatro.system.mapper.AppSeriesCourseMapper;
import com.weltatro.system.mapper.CourseMapper;
import com.weltatro.system.mapper.CourseWareMapper;
import com.weltatro.system.mapper.FmCourseMapper;
import com.weltatro.system.service.IAppSeriesCourseService;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * app课件系列-课件Service业务层处理
 * 
 */
@Service
public class AppSeriesCourseServiceImpl implements IAppSeriesCourseService 
{
    @Autowired
    private AppSeriesCourseMapper appSeriesCourseMapper;
    @Autowired
    private CourseMapper courseMapper;
    @Autowired
    private CourseWareMapper courseWareMapper;
    @Autowired
    private AppBarSeriesMapper appBarSeriesMapper;
    @Autowired
    private AppNavigationBarMapper appNavigationBarMapper;
    @Autowired
    private FmCourseMapper fmCourseMapper;

    /**
     * 查询app课件系列-课件
     * 
     * @param id app课件系列-课件ID
     * @return app课件系列-课件
     */
    @Override
    public AppSeriesCourse selectAppSeriesCourseById(Long id)
    {
        return appSeriesCourseMapper.selectAppSeriesCourseById(id);
    }

    /**
     * 查询app课件系列-课件列表
     * 
     * @param appSeriesCourse app课件系列-课件
     * @return app课件系列-课件
     */
    @Override
    public TableDataInfo selectAppSeriesCourseList(AppSeriesCourse appSeriesCourse)
    {
        // startPage must come right before the list query so that only that query is paged.
        PageUtils.startPage();
        List<AppSeriesCourse> appSeriesCourses = appSeriesCourseMapper.selectAppSeriesCourseList(appSeriesCourse);
        // The table is built from the mapper result before any rows are replaced, so its total
        // keeps the paged query's count.
        TableDataInfo dataTable = PageUtils.getDataTable(appSeriesCourses);

        // Without a barSeriesId, or when the series, its bar or the page rows are missing, the
        // plain link rows are returned.
        if(appSeriesCourse.getBarSeriesId() != null){
            AppBarSeries appBarSeries = appBarSeriesMapper.selectAppBarSeriesById(appSeriesCourse.getBarSeriesId());
            if(appBarSeries != null){
                // The bar is found through the series' barId, and its type decides which course
                // table supplies the details.
                AppNavigationBar appNavigationBar = appNavigationBarMapper.selectAppNavigationBarById(appBarSeries.getBarId());
                if(appNavigationBar != null && appSeriesCourses != null && appSeriesCourses.size() > 0){
                    List<Long> ids = new ArrayList<>();
                    // Course ids are gathered in page order so that all courses load in one batch
                    // query.
                    appSeriesCourses.stream().forEach(r->
                            ids.add(r.getCourseId())
                    );
                    // Type "7" switches to FM courses. Any other value, including null, uses
                    // regular courses.
                    if("7".equals(appNavigationBar.getType())){
                        List<FmCourse> fmCourseList = fmCourseMapper.selectFmCourseByIds(ids);

                        // toMap throws IllegalStateException if the batch returns two courses with
                        // the same id.
                        Map<Long, FmCourse> courseMap = fmCourseList.stream().collect(Collectors.toMap(FmCourse::getId, obj -> obj));
                        List<AppSeriesFmCourseVo> appSeriesFmCourseVos = new ArrayList<>();
                        for (AppSeriesCourse appSeriesCourse1:appSeriesCourses){
                            AppSeriesFmCourseVo appSeriesFmCourseVo = new AppSeriesFmCourseVo();
                            appSeriesFmCourseVo.setId(appSeriesCourse1.getId());
                            appSeriesFmCourseVo.setBarSeriesId(appSeriesCourse1.getBarSeriesId());
                            // A link whose course id is not in the batch result gets a null course
                            // but keeps its courseId.
                            appSeriesFmCourseVo.setCourse(courseMap.get(appSeriesCourse1.getCourseId()));
                            appSeriesFmCourseVo.setCourseId(appSeriesCourse1.getCourseId());
                            appSeriesFmCourseVo.setDel(appSeriesCourse1.getDel());
                            appSeriesFmCourseVo.setStatus(appSeriesCourse1.getStatus());
                            appSeriesFmCourseVo.setSort(appSeriesCourse1.getSort());
                            appSeriesFmCourseVos.add(appSeriesFmCourseVo);
                        }
                        // The replacement rows keep the page's size and order, and the total set
                        // earlier stays unchanged.
                        dataTable.setRows(appSeriesFmCourseVos);
                    }else{
                        List<Course> courseList = courseMapper.selectCourseByIds(ids);

                        // The same keyed lookup as the FM branch, this time over regular courses.
                        Map<Long, Course> courseMap = courseList.stream().collect(Collectors.toMap(Course::getId, obj -> obj));
                        List<AppSeriesCourseVo> appSeriesCourseVos =new ArrayList<>();
                        for (AppSeriesCourse appSeriesCourse1:appSeriesCourses){
                            AppSeriesCourseVo appSeriesCourseVo = new AppSeriesCourseVo();
                            appSeriesCourseVo.setId(appSeriesCourse1.getId());
                            appSeriesCourseVo.setBarSeriesId(appSeriesCourse1.getBarSeriesId());
                            // A missing course leaves the course field null here too.
                            appSeriesCourseVo.setCourse(courseMap.get(appSeriesCourse1.getCourseId()));
                            appSeriesCourseVo.setCourseId(appSeriesCourse1.getCourseId());
                            appSeriesCourseVo.setDel(appSeriesCourse1.getDel());
                            appSeriesCourseVo.setStatus(appSeriesCourse1.getStatus());
                            appSeriesCourseVo.setSort(appSeriesCourse1.getSort());
                            appSeriesCourseVos.add(appSeriesCourseVo);
                        }
                        // Rows are swapped as in the FM branch, so paging totals still match.
                        dataTable.setRows(appSeriesCourseVos);
                    }
                }
            }
        }
        return dataTable;
    }

    /**
     * 新增app课件系列-课件
     * 
     * @param appSeriesCourse app课件系列-课件
     * @return 结果
     */
    @Override
    public int insertAppSeriesCourse(AppSeriesCourse appSeriesCourse)
    {
        // The create time is set here, replacing any value the caller sent.
        appSeriesCourse.setCreateTime(DateUtils.getNowDate());
        return appSeriesCourseMapper.insertAppSeriesCourse(appSeriesCourse);
    }

    /**
     * 修改app课件系列-课件
     * 
     * @param appSeriesCourse app课件系列-课件
     * @return 结果
     */
    @Override
    public int updateAppSeriesCourse(AppSeriesCourse appSeriesCourse)
    {
        // The update time is set at write time.
        appSeriesCourse.setUpdateTime(DateUtils.getNowDate());
        return appSeriesCourseMapper.updateAppSeriesCourse(appSeriesCourse);
    }

    /**
     * 批量删除app课件系列-课件
     * 
     * @param ids 需要删除的app课件系列-课件ID
     * @return 结果
     */
    @Override
    public int deleteAppSeriesCourseByIds(Long[] ids)
    {
        return appSeriesCourseMapper.deleteAppSeriesCourseByIds(ids);
    }

    /**
     * 删除app课件系列-课件信息
     * 
     * @param id app课件系列-课件ID
     * @return 结果
     */
    @Override
    public int deleteAppSeriesCourseById(Long id)
    {
        return appSeriesCourseMapper.deleteAppSeriesCourseById(id);
    }
}
