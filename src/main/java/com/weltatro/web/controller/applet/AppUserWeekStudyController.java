/*
 * Serves the parent-side weekly study endpoints under /app/week/report, each taking the user id
 * from the uid request header and handing it to a service. The list, everyday and duration reads
 * and the status update go through the record service, while the duration service is used only by
 * updateDuration. Since uid is a required header, Spring rejects a request without it before any
 * handler runs. The controller holds no state of its own beyond the two injected services.
 */
package com.weltatro.web.controller.applet;

import com.weltatro.common.annotation.CommonApi;
import com.weltatro.common.core.controller.BaseController;
import com.weltatro.common.core.domain.AjaxResult;
import com.weltatro.system.domain.AppUserWeekStudyRecord;
import com.weltatro.system.service.IAppUserWeekStudyDurationService;
import com.weltatro.system.service.IAppUserWeekStudyRecordService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 家长端
 * 周学习记录
 */
@CommonApi
@Api(tags = "家长端周学习记录")
@RestController
@RequestMapping("/app/week/report")
public class AppUserWeekStudyController extends BaseController {


    /**
     * Backs every endpoint except updateDuration, including the duration read.
     */
    @Autowired
    private IAppUserWeekStudyRecordService appUserWeekStudyRecordService;

    /**
     * Only written through here; reading the weekly duration goes through the record service
     * instead.
     */
    @Autowired
    private IAppUserWeekStudyDurationService appUserWeekStudyDurationService;

    @ApiOperation(value = "本周学习课程列表 ", notes = "本周学习课程列表")
    @GetMapping(value = "/list")
    public AjaxResult getInfo(@RequestHeader(value = "uid") String uid) {
        // The service builds the whole AjaxResult, so the response shape is decided there.
        return appUserWeekStudyRecordService.list(uid);
    }

    @ApiOperation(value = "本周学习时长 ", notes = "本周学习时长")
    @GetMapping(value = "/duration")
    public AjaxResult duration(@RequestHeader(value = "uid") String uid) {
        return appUserWeekStudyRecordService.duration(uid);
    }

    @ApiOperation(value = "课程已提醒/已完成 ", notes = "课程已提醒/已完成")
    @PostMapping("/updateStatus")
    public AjaxResult add(@RequestHeader(value = "uid") String uid, @RequestBody AppUserWeekStudyRecord appUserWeekStudyRecord) {
        // The header uid replaces any uid sent in the body, so a client cannot update another
        // user's records; a null type takes the remind branch because the equals check is
        // null-safe.
        appUserWeekStudyRecord.setUid(uid);
        // type 2 marks the content completed, any other type reminded, for this week and the user's grade
        return toAjax(Integer.valueOf(2).equals(appUserWeekStudyRecord.getType())
                ? appUserWeekStudyRecordService.updateStatusComplete(appUserWeekStudyRecord)
                : appUserWeekStudyRecordService.updateStatusRemind(appUserWeekStudyRecord));
    }

    @ApiOperation(value = "更新学习时长 ", notes = "更新学习时长")
    @PostMapping(value = "/updateDuration")
    public AjaxResult updateDuration(@RequestHeader(value = "uid") String uid) {
        // Whatever the service returns is discarded, so success is reported whenever no exception
        // is thrown.
        appUserWeekStudyDurationService.updateDuration(uid);
        return AjaxResult.success();
    }

    @ApiOperation(value = "每日心语 ", notes = "每日心语")
    @GetMapping("/everyday")
    public AjaxResult everyday(@RequestHeader(value = "uid") String uid) {
        // Like list, the service returns the finished response unchanged.
        return appUserWeekStudyRecordService.everyday(uid);
    }
}
