package com.weltatro.system.service;

import com.weltatro.common.core.domain.AjaxResult;
import com.weltatro.system.domain.AppUser;
import com.weltatro.system.domain.vo.LoginVo;
import com.weltatro.system.domain.vo.UserInfoVo;
import com.weltatro.system.domain.vo.UserVo;

import java.util.List;

/**
 * 用户信息Service接口
 *
 */
public interface IAppUserService {
    /**
     * 查询用户信息
     *
     * @param uid 用户ID
     * @return 用户信息
     */
    public AppUser selectAppUserByUid(String uid);

    /**
     * 查询用户信息列表
     *
     * @param appUser 用户信息
     * @return 用户信息集合
     */
    public List<AppUser> selectAppUserList(AppUser appUser);

    /**
     * 用户搜索
     *
     * @param content
     */
    List<UserInfoVo> userSearch(String uid, String content);

    /**
     * 新增用户信息
     *
     * @param appUser 用户信息
     * @return 结果
     */
    public int insertAppUser(AppUser appUser);

    /**
     * 修改用户信息
     *
     * @param appUser 用户信息
     * @return 结果
     */
    public int updateAppUser(AppUser appUser);

    /**
     * 批量删除用户信息
     *
     * @param uids 需要删除的用户信息主键集合
     * @return 结果
     */
    public int deleteAppUserByUids(String[] uids);

    /**
     * 删除用户信息信息
     *
     * @param uid 用户信息主键
     * @return 结果
     */
    public int deleteAppUserByUid(String uid);

    /**
     * Signs a user in by login data, creating the account when none exists; the outcome, success
     * or error, is carried in the AjaxResult.
     */
    AjaxResult userLoginOrRegist(LoginVo loginVo);

    /**
     * Same sign-in-or-create flow, but keyed by device data from LoginVo instead of user
     * credentials.
     */
    AjaxResult deviceLoginOrRegist(LoginVo loginVo);

    /**
     * 绑定手机号
     *
     * @param uid
     * @param authCode
     */
    AjaxResult mobileNoBind(String uid, String authCode);

    /**
     * 获取用户信息
     *
     * @param uid
     * @return
     */
    UserInfoVo userInfo(String uid, String otherUid);

    /**
     * 获取用户信息
     *
     * @param uid
     */
    UserVo getUserInfoByUid(String uid, String otherUid);
}
