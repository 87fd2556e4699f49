/*
 * Stores follow relations, where each row pairs a uid with a fanId, and turns them into profile
 * lists. Plain create, read, update and delete calls go straight to AppUserFansMapper, with
 * timestamps set on insert and update. myFansList matches rows on uid and collects their fanIds.
 * myInterestList matches rows on fanId and collects their uids. Both then ask
 * IAppUserService.userInfo for each of the other users, passing the caller's uid along, and keep
 * the order in which the mapper returned the rows.
 */
package com.weltatro.system.service.impl;

import com.weltatro.common.utils.DateUtils;
import com.weltatro.system.domain.AppUserFans;
import com.weltatro.system.domain.vo.UserInfoVo;
import com.weltatro.system.mapper.AppUserFansMapper;
import com.weltatro.system.service.IAppUserFansService;
import com.weltatro.system.service.IAppUserService;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 粉丝Service业务层处理
 *
 */
@Service
public class AppUserFansServiceImpl implements IAppUserFansService {
    @Autowired
    private AppUserFansMapper appUserFansMapper;

    @Autowired
    private IAppUserService appUserService;

    /**
     * 查询粉丝
     *
     * @param id 粉丝主键
     * @return 粉丝
     */
    @Override
    public AppUserFans selectAppUserFansById(Long id) {
        return appUserFansMapper.selectAppUserFansById(id);
    }

    /**
     * 查询粉丝列表
     *
     * @param appUserFans 粉丝
     * @return 粉丝
     */
    @Override
    public List<AppUserFans> selectAppUserFansList(AppUserFans appUserFans) {
        return appUserFansMapper.selectAppUserFansList(appUserFans);
    }

    /**
     * 新增粉丝
     *
     * @param appUserFans 粉丝
     * @return 结果
     */
    @Override
    public int insertAppUserFans(AppUserFans appUserFans) {
        appUserFans.setCreateTime(DateUtils.getNowDate());
        return appUserFansMapper.insertAppUserFans(appUserFans);
    }

    /**
     * 修改粉丝
     *
     * @param appUserFans 粉丝
     * @return 结果
     */
    @Override
    public int updateAppUserFans(AppUserFans appUserFans) {
        appUserFans.setUpdateTime(DateUtils.getNowDate());
        return appUserFansMapper.updateAppUserFans(appUserFans);
    }

    /**
     * 批量删除粉丝
     *
     * @param ids 需要删除的粉丝主键
     * @return 结果
     */
    @Override
    public int deleteAppUserFansByIds(Long[] ids) {
        return appUserFansMapper.deleteAppUserFansByIds(ids);
    }

    /**
     * 删除粉丝信息
     *
     * @param id 粉丝主键
     * @return 结果
     */
    @Override
    public int deleteAppUserFansById(Long id) {
        return appUserFansMapper.deleteAppUserFansById(id);
    }


    @Override
    public List<UserInfoVo> myFansList(String uid) {

        AppUserFans appUserFans = new AppUserFans();
        appUserFans.setUid(uid);
        // The probe object carries only uid, so the list query gets just that one field to match
        // on. For example, uid "A" with rows (A, B) and (A, C) yields the fanIds [B, C].
        List<AppUserFans> appUserFansList = appUserFansMapper.selectAppUserFansList(appUserFans);

        List<String> uids = appUserFansList.stream().map(AppUserFans::getFanId).collect(Collectors.toList());
        // 获取用户信息
        List<UserInfoVo> userInfoVos = new ArrayList<>();
        // An empty relation list skips the lookups and returns an empty list rather than null.
        if (uids != null && uids.size() > 0) {
             for (String otherUid: uids){
                 // Makes one userInfo call per fan, so the cost grows with the number of fans, and
                 // a duplicated fanId would produce its profile twice.
                 UserInfoVo userInfoVo = appUserService.userInfo(uid, otherUid);
                 userInfoVos.add(userInfoVo);
             }
        }
        return userInfoVos;
    }

    @Override
    public List<UserInfoVo> myInterestList(String uid) {
        AppUserFans appUserFans = new AppUserFans();
        // This probe carries fanId instead of uid, which reverses the direction: the matched rows
        // are those where the caller is the fan, and they are mapped to their uids.
        appUserFans.setFanId(uid);
        List<AppUserFans> appUserFansList = appUserFansMapper.selectAppUserFansList(appUserFans);

        List<String> uids = appUserFansList.stream().map(AppUserFans::getUid).collect(Collectors.toList());

        // 获取用户信息
        List<UserInfoVo> userInfoVos = new ArrayList<>();
        if (uids != null && uids.size() > 0) {
            if (uids != null && uids.size() > 0) {
                for (String otherUid: uids){
                    // The caller's uid is passed as the first argument, as in myFansList, so each
                    // profile is built from the caller's point of view.
                    UserInfoVo userInfoVo = appUserService.userInfo(uid, otherUid);
                    userInfoVos.add(userInfoVo);
                }
            }
        }
        return userInfoVos;
    }

    @Override
    public int deleteByFansId(AppUserFans appUserFans) {
        // Deletion uses a dedicated mapper query that takes the whole relation object rather than
        // a primary key.
        return appUserFansMapper.deleteByFansId(appUserFans);
    }
}
