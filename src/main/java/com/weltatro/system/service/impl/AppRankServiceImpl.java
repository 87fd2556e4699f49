/*
 * Serves a full ranking list selected by id: 1 gives the hot course-ware list, 2 gives the
 * excellent listener list, and any other id gives an empty success. Both branches build the same
 * view objects as the type 1 block in AppBarBlockServiceImpl, but they read the Top100 mapper
 * queries and leave the view ids unset. The excellent branch batch-loads users by uid to add
 * nicknames. It also marks the result when the caller is not among the ranked users.
 */
package com.weltatro.system.service.impl;

import com.weltatro.common.core.domain.AjaxResult;
import com.weltatro.system.domain.AppUser;
import com.weltatro.system.domain.CourseWare;
import com.weltatro.system.domain.PublicUseLog;
import com.weltatro.system.domain.vo.ExcellentRankInfoVo;
import com.weltatro.system.domain.vo.ExcellentUserVo;
import com.weltatro.system.domain.vo.HotRankInfoVo;
import com.weltatro.system.domain.vo.HotWareInfoVo;
import com.weltatro.system.mapper.AppUserMapper;
import com.weltatro.system.mapper.CourseWareMapper;
import com.weltatro.system.mapper.PublicUseLogMapper;
import com.weltatro.system.service.IAppRankService;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * app排行相关业务
 *
 * app排行相关业务  Service业务层处理
 * 
 */
@Service
public class AppRankServiceImpl implements IAppRankService
{

    @Autowired
    private CourseWareMapper courseWareMapper;

    @Autowired
    private PublicUseLogMapper publicUseLogMapper;

    @Autowired
    private AppUserMapper appUserMapper;

    /**
     * 查询
     *
     * @param id
     * @return
     */
    @Override
    public AjaxResult selectAppRankById(String uid,Long id){
        // id == 1L unboxes the Long, so the comparison is by value and not by reference.
        if (id == 1L){
            // 热播榜
            List<CourseWare> courseWares = courseWareMapper.hotPlayListTop100();
            // 热播榜
            HotRankInfoVo hotRankInfoVo = new HotRankInfoVo();
            hotRankInfoVo.setTitle("热播榜 TOP100");
            hotRankInfoVo.setDescription("本周播放最多的课件");
            List<HotWareInfoVo> hotWareInfoVos = new ArrayList<>();
            for (CourseWare courseWare : courseWares) {
                HotWareInfoVo hotWareInfoVo = new HotWareInfoVo();
                hotWareInfoVo.setWareId(courseWare.getId());
                hotWareInfoVo.setTitle(courseWare.getTitle());
                hotWareInfoVo.setPlayCount(courseWare.getPlayCount());
                hotWareInfoVos.add(hotWareInfoVo);
            }
            hotRankInfoVo.setHotWareList(hotWareInfoVos);

            return AjaxResult.success(hotRankInfoVo);
        }else if (id == 2L){
            // 爱听榜
            List<PublicUseLog> publicUseLogs = publicUseLogMapper.excellentListTop100();
            // 爱听榜数据
            ExcellentRankInfoVo excellentRankInfoVo = new ExcellentRankInfoVo();
            excellentRankInfoVo.setTitle("爱听榜 TOP100");
            excellentRankInfoVo.setDescription("本周收听次数进行排行");

            List<ExcellentUserVo> excellentUserVos = new ArrayList<>();

            // With no logs the user list stays empty and myInfo is never set.
            if (publicUseLogs != null && publicUseLogs.size() > 0) {
                List<String> uids = new ArrayList<>();
                publicUseLogs.stream().forEach(r -> {
                    uids.add(r.getUid());
                });
                List<AppUser> appUsers = appUserMapper.selectAppUserByUids(uids);
                // Collectors.toMap throws IllegalStateException if two returned users share a uid.
                Map<String, AppUser> userMap = appUsers.stream().collect(Collectors.toMap(AppUser::getUid, obj -> obj));
                // myInfo gets the not-ranked message only when the caller's uid is absent from the
                // ranked users. For example, ranked uids a and b with caller c set it; caller a
                // leaves it unset.
                AppUser appUser = userMap.get(uid);
                if (appUser == null) {
                    excellentRankInfoVo.setMyInfo("我本周未上榜 快去冲榜");
                }
                // 如果不为空
                for (PublicUseLog publicUseLog : publicUseLogs) {
                    ExcellentUserVo excellentUserVo = new ExcellentUserVo();
                    excellentUserVo.setUid(publicUseLog.getUid());
                    // A ranked uid with no user record keeps its place with a null nickname.
                    AppUser appUser1 = userMap.get(publicUseLog.getUid());
                    excellentUserVo.setNickName(appUser1 == null ? null : appUser1.getNickName());
                    excellentUserVo.setCount(publicUseLog.getCount());
                    excellentUserVos.add(excellentUserVo);
                }
            }
            // This is always set, so a ranking without logs reaches the client as an empty list
            // rather than null.
            excellentRankInfoVo.setExcellentUserList(excellentUserVos);
            return AjaxResult.success(excellentRankInfoVo);
        }
        // Any id other than 1 or 2 returns success with no data.
        return AjaxResult.success();
    }
}
