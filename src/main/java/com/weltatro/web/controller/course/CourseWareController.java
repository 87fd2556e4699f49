/*
 * Exposes a GET endpoint under /app/ware that increments a courseware item's play count through
 * the courseware service.
 */
package com.weltatro.web.controller.course;

import com.weltatro.common.core.controller.BaseController;
import com.weltatro.common.core.domain.AjaxResult;
import com.weltatro.system.service.ICourseWareService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@Api(tags = "课件管理")
@RestController
@RequestMapping("/app/ware")
public class CourseWareController extends BaseController {

    @Autowired
    private ICourseWareService courseWareService;

    /**
     * 累加课件播放量
     */
    @ApiOperation(value = "累加播放量" )
    @GetMapping(value = "/addPlayCount/{id}")
    public AjaxResult add(@PathVariable("id") Long id) {
        // The service's result goes through the inherited toAjax to become the response; a
        // non-numeric id is rejected by Spring's path conversion before the service is called.
        return toAjax(courseWareService.addPlayCount(id));
    }


}
