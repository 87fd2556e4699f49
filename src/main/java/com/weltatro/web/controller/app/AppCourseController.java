package com.weltatro.web.controller.app;

import com.weltatro.common.core.controller.BaseController;
import com.weltatro.common.core.domain.AjaxResult;
import com.weltatro.system.service.ICourseService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 課程Controller
 *
 */
@RestController
@RequestMapping("/app/course")
public class AppCourseController extends BaseController {
    /**
     * Field injection by Spring; the controller has no other state.
     */
    @Autowired
    private ICourseService courseService;

    /**
     * 獲取課程詳細信息
     */
    @GetMapping(value = "/{id}")
    public AjaxResult getInfo(@PathVariable("id") Long id) {
        // The service returns the Course, wrapped here as the AjaxResult's data; a
        // non-numeric id fails Long conversion in Spring before this method runs.
        return success(courseService.selectCourseById(id));
    }
}
