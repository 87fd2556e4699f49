/*
 * Exposes one GET endpoint under /app/block that fetches a home-page block's data, passing the
 * caller's uid header and the path id unchanged to the block service and returning its AjaxResult
 * as the response.
 */
package com.weltatro.web.controller.app;

import com.weltatro.common.core.controller.BaseController;
import com.weltatro.common.core.domain.AjaxResult;
import com.weltatro.system.service.IAppBarBlockService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@Api(tags = "首页模块管理")
@RestController
@RequestMapping("/app/block")
public class AppBarBlockController extends BaseController
{
    @Autowired
    private IAppBarBlockService appBarBlockService;

    /**
     * 获取模块详细信息
     */
    @ApiOperation(value = "获取模块数据 ",notes ="获取模块数据 id=blockId; type: 0=头部,1=排行版,2=AI互动课,3=应用推荐,4=朗读小咖秀,5=综艺栏目,6=专题推荐,7=观看记录" )
    @GetMapping(value = "/{id}")
    public AjaxResult getInfo(@RequestHeader("uid") String uid, @PathVariable("id") Long id)
    {
        // Spring requires the uid header by default, so a request lacking it or with a non-numeric
        // id fails before this call.
        return appBarBlockService.selectAppBarBlockById(uid,id);
    }



}
