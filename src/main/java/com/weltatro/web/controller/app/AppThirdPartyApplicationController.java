/*
 * Serves app endpoints under /app/application that read or create a user's third-party application
 * record, always taking the user id from the "uid" request header. Each handler copies that id
 * onto an AppThirdPartyApplication and hands it to the injected service, then wraps the service
 * result in an AjaxResult.
 */
package com.weltatro.web.controller.app;

import com.weltatro.common.core.controller.BaseController;
import com.weltatro.common.core.domain.AjaxResult;
import com.weltatro.system.domain.AppThirdPartyApplication;
import com.weltatro.system.service.IAppThirdPartyApplicationService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * APP我的第三方关联Controller
 *
 */
@RestController
@RequestMapping("/app/application")
public class AppThirdPartyApplicationController extends BaseController {
    /**
     * Spring injects this service, and both handlers delegate all lookup and storage to it.
     */
    @Autowired
    private IAppThirdPartyApplicationService appThirdPartyApplicationService;

    /**
     * 首页
     */
    @GetMapping("/info")
    public AjaxResult list(@RequestHeader("uid") String uid) {
        // The query object carries only the header uid, so the service filters by user alone.
        AppThirdPartyApplication appThirdPartyApplication = new AppThirdPartyApplication();
        appThirdPartyApplication.setUid(uid);
        // The service returns a String rather than a list, and that string is sent as the success
        // payload.
        String list = appThirdPartyApplicationService.selectAppThirdPartyApplicationList(appThirdPartyApplication);
        return AjaxResult.success(list);
    }

    /**
     * 申请
     */
    @PostMapping
    public AjaxResult add(@RequestHeader("uid")String uid,
                          @RequestBody AppThirdPartyApplication appThirdPartyApplication)
    {
        // Overwrites any uid sent in the JSON body, so the stored record is tied to the header
        // user.
        appThirdPartyApplication.setUid(uid);
        // The service's insert result is passed to the inherited toAjax to build the response.
        return toAjax(appThirdPartyApplicationService.insertAppThirdPartyApplication(appThirdPartyApplication));
    }


}
