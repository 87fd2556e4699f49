/*
 * Exposes a GET endpoint that returns the course audience records matching the filter fields bound
 * from request parameters, calling the injected service for the query and the inherited
 * BaseController helpers for paging and the table response.
 */
package com.weltatro.web.controller.fm;

import com.weltatro.common.core.controller.BaseController;
import com.weltatro.common.core.page.TableDataInfo;
import com.weltatro.system.domain.FmCourseAudience;
import com.weltatro.system.service.IFmCourseAudienceService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * FM课程听众管理Controller
 * 
 */
@Api(tags = "FM课程听众管理")
@RestController
@RequestMapping("/app/fm/audience")
public class FmCourseAudienceController extends BaseController
{
    @Autowired
    private IFmCourseAudienceService fmCourseAudienceService;

    /**
     * 获取FM课程听众列表信息
     */
    @ApiOperation("获取FM课程听众列表信息")
    @GetMapping("/list")
    public TableDataInfo list(FmCourseAudience fmCourseAudience)
    {
        // Paging is started before the service call so that the inherited paging setup can apply
        // to the list query that follows.
        startPage();
        List<FmCourseAudience> list = fmCourseAudienceService.selectFmCourseAudienceList(fmCourseAudience);
        // Wraps the list into the table response returned to the caller.
        return getDataTable(list);
    }

}
