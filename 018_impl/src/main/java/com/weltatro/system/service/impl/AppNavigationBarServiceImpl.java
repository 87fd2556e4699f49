/*
 * Builds the content shown under a bottom navigation bar template and passes the template's other
 * operations through to AppNavigationBarMapper. selectAppNavigationBarById reads the template's
 * type string and picks what to return. For "1" it returns a list of AppBarBlockVo built from the
 * block service. For "2" it returns a list of AppBarCourseVo that joins each linked course row
 * with its course and courseware list. Insert and update stamp the current time on the passed
 * object before the mapper writes it, and the delete and list methods forward their arguments
 * unchanged.
 */
package com.weltatro.system.service.impl;

import com.weltatro.common.core.domain.AjaxResult;
import com.weltatro.common.utils.DateUtils;
import com.weltatro.system.domain.AppBarBlock;
import com.weltatro.system.domain.AppBarCourse;
import com.weltatro.system.domain.AppNavigationBar;
import com.weltatro.system.domain.Course;
import com.weltatro.system.domain.CourseWare;
import com.weltatro.system.domain.vo.AppBarBlockVo;
import com.weltatro.system.domain.vo.AppBarCourseVo;
import com.weltatro.system.mapper.AppBarCourseMapper;
import com.weltatro.system.mapper.AppNavigationBarMapper;
import com.weltatro.system.mapper.CourseMapper;
import com.weltatro.system.mapper.CourseWareMapper;
import com.weltatro.system.service.IAppBarBlockService;
import com.weltatro.system.service.IAppNavigationBarService;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 小程序底部导航栏模板管理Service业务层处理
 */
@Service
public class AppNavigationBarServiceImpl implements IAppNavigationBarService 
{
    /**
     * Spring injects the mappers and the block service; this class keeps no other fields, so it
     * holds no state between calls.
     */
    @Autowired
    private AppNavigationBarMapper appNavigationBarMapper;
    @Autowired
    private IAppBarBlockService appBarBlockService;
    @Autowired
    private AppBarCourseMapper appBarCourseMapper;
    @Autowired
    private CourseMapper courseMapper;
    @Autowired
    private CourseWareMapper courseWareMapper;


    /**
     * 查询小程序底部导航栏模板管理
     * 
     * @param id 小程序底部导航栏模板管理ID
     * @return 小程序底部导航栏模板管理
     */
    @Override
    public AjaxResult selectAppNavigationBarById(Long id)
    {
        AppNavigationBar appNavigationBar = appNavigationBarMapper.selectAppNavigationBarById(id);
        // A missing template, or one whose type is neither "1" nor "2", falls through to the empty
        // success at the end instead of raising an error.
        if (appNavigationBar != null) {
            String type = appNavigationBar.getType();
            if ("1".equals(type)) {
                // Every block that list() returns is copied, with no filter on this template's id;
                // only id, type and sort are carried into each VO.
                List<AppBarBlock> list = appBarBlockService.list();
                List<AppBarBlockVo> appBarBlockVos = new ArrayList<>();
                for( AppBarBlock appBarBlock :list){
                    AppBarBlockVo appBarBlockVo = new AppBarBlockVo();
                    appBarBlockVo.setId(appBarBlock.getId());
                    appBarBlockVo.setType(appBarBlock.getType());
                    appBarBlockVo.setSort(appBarBlock.getSort());
                    appBarBlockVos.add(appBarBlockVo);
                }
                return AjaxResult.success(appBarBlockVos);
            }else if("2".equals(type)){
                // The example object is used as a query filter: it selects links whose bar id is
                // this template's id and whose del and status are both "0".
                AppBarCourse appBarCourse = new AppBarCourse();
                appBarCourse.setBarId(appNavigationBar.getId());
                appBarCourse.setDel("0");
                appBarCourse.setStatus("0");
                List<AppBarCourse> appBarCourses = appBarCourseMapper.selectAppBarCourseList(appBarCourse);
                List<AppBarCourseVo> appBarCourseVos = new ArrayList<>();
                // Each link costs two more queries, one for its course and one for its courseware,
                // so three links give seven mapper calls counting the link query.
                for(AppBarCourse appBarCourse1:appBarCourses){
                    AppBarCourseVo appBarCourseVo = new AppBarCourseVo();
                    Course course = courseMapper.selectCourseById(appBarCourse1.getCourseId());
                    // Courseware is filtered like the links, with status and del set to "0", and
                    // is limited to the link's course.
                    CourseWare courseWare = new CourseWare();
                    courseWare.setStatus("0");
                    courseWare.setDel("0");
                    // The link's course id is used, so a link whose course was removed gives a null
                    // course rather than a NullPointerException.
                    courseWare.setCourseId(appBarCourse1.getCourseId());
                    List<CourseWare> courseWares = courseWareMapper.selectCourseWareList(courseWare);
                    appBarCourseVo.setId(appBarCourse1.getId());
                    appBarCourseVo.setCourse(course);
                    appBarCourseVo.setSort(appBarCourse1.getSort());
                    appBarCourseVo.setCourseWareList(courseWares);
                    appBarCourseVos.add(appBarCourseVo);
                }
                return AjaxResult.success(appBarCourseVos);
            }
        }
        // The same data-less success covers both a missing template and an unknown type, so a
        // caller cannot tell them apart from the result.
        return AjaxResult.success();
    }

    /**
     * 查询小程序底部导航栏模板管理列表
     * 
     * @param appNavigationBar 小程序底部导航栏模板管理
     * @return 小程序底部导航栏模板管理
     */
    @Override
    public List<AppNavigationBar> selectAppNavigationBarList(AppNavigationBar appNavigationBar)
    {
        return appNavigationBarMapper.selectAppNavigationBarList(appNavigationBar);
    }

    /**
     * 新增小程序底部导航栏模板管理
     * 
     * @param appNavigationBar 小程序底部导航栏模板管理
     * @return 结果
     */
    @Override
    public int insertAppNavigationBar(AppNavigationBar appNavigationBar)
    {
        // The creation time is set on the caller's own object before the insert, so the caller
        // sees that field changed after the call.
        appNavigationBar.setCreateTime(DateUtils.getNowDate());
        return appNavigationBarMapper.insertAppNavigationBar(appNavigationBar);
    }

    /**
     * 修改小程序底部导航栏模板管理
     * 
     * @param appNavigationBar 小程序底部导航栏模板管理
     * @return 结果
     */
    @Override
    public int updateAppNavigationBar(AppNavigationBar appNavigationBar)
    {
        // The update time is likewise written onto the passed object just before the mapper's
        // update runs.
        appNavigationBar.setUpdateTime(DateUtils.getNowDate());
        return appNavigationBarMapper.updateAppNavigationBar(appNavigationBar);
    }

    /**
     * 批量删除小程序底部导航栏模板管理
     * 
     * @param ids 需要删除的小程序底部导航栏模板管理ID
     * @return 结果
     */
    @Override
    public int deleteAppNavigationBarByIds(Long[] ids)
    {
        // The array is handed to the mapper as given, and the mapper's int result is returned
        // unchanged.
        return appNavigationBarMapper.deleteAppNavigationBarByIds(ids);
    }

    /**
     * 删除小程序底部导航栏模板管理信息
     * 
     * @param id 小程序底部导航栏模板管理ID
     * @return 结果
     */
    @Override
    public int deleteAppNavigationBarById(Long id)
    {
        return appNavigationBarMapper.deleteAppNavigationBarById(id);
    }

    @Override
    public List<AppNavigationBar> listByStatus() {
        // The method takes no criteria, so which templates it returns is decided entirely by the
        // mapper's listByStatus query.
        return appNavigationBarMapper.listByStatus();
    }
}
