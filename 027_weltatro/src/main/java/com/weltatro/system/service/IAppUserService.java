/*
 * Declares the app-user operations that callers program against: lookup and listing by uid,
 * insert, update and delete, several login-or-register routes (plain, parent-child device and
 * external open id), phone and wechartBind binding, token-driven userInfo, quit and logout, device
 * code checks, and counters such as updatePopNumber and addRedFlowerCount. Most client-facing
 * methods return an AjaxResult, while insert and delete return an int and userInfo and
 * getUserInfoByUid return view objects.
 */
package com.weltatro.system.service;

import com.weltatro.common.core.domain.AjaxResult;
import com.weltatro.system.domain.AppUser;
import com.weltatro.system.domain.vo.LoginVo;
import com.weltatro.system.domain.vo.MobileReq;
import com.weltatro.system.domain.vo.UserInfoVo;
import com.weltatro.system.domain.vo.UserVo;

import java.util.List;
import java.util.Map;

public interface IAppUserService {
    public AppUser selectAppUserByUid(String uid);

    public List<AppUser> selectAppUserList(AppUser appUser);

    public AjaxResult userSearch(String uid,String op);

    public int insertAppUser(AppUser appUser);

    public AjaxResult updateAppUser(AppUser appUser);

    public int deleteAppUserByUids(String[] uids);

    public int deleteAppUserByUid(String uid);

    public AjaxResult userLoginOrRegist(LoginVo loginVo);

    /**
     * 亲子设备登录管理
     * @param loginVo
     * @return
     */
    public AjaxResult deviceLoginOrRegist(LoginVo loginVo);

    /**
     * 小米登录，注册，微信登录
     *
     * @param loginVo
     * @return
     */
    public AjaxResult extOpenIdLoginOrRegister(LoginVo loginVo);


    public AjaxResult wechartBind(LoginVo loginVo);

    public AjaxResult mobileNoBind(String uid,String mobileNo);

    public UserInfoVo userInfo(String token,String version);

    public UserVo getUserInfoByUid(String uid,String uToken);

    public AjaxResult quit(String token,String version);

    public AjaxResult logout(String token);

    /**
     * 查询亲子设备二维码id是否失效接口
     * @param codeId
     * @return
     */
    public AjaxResult deviceCode(String codeId);

    public AjaxResult openId(String openId);

    public AjaxResult updatePopNumber(String uid);

    public AjaxResult getDateBydeviceCode(String parentId);

    public AjaxResult getMobile(MobileReq mobileReq);

    public AjaxResult bindPhone(String uid,String mobileNo);

    /**
     * Returns a raw, untyped Map rather than an AjaxResult, so callers read its keys without
     * compile-time type checking.
     */
    public Map addRedFlowerCount(String uid,Integer addNum);

    /**
     * Declared without the public modifier, which interface methods have implicitly, so it is as
     * visible as the rest.
     */
    AjaxResult xiaoPaiReset(String deviceCode, String parentId);
}
