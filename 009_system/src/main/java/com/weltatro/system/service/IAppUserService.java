package com.weltatro.system.service;

import com.weltatro.common.core.domain.AjaxResult;
import com.weltatro.system.domain.AppUser;
import com.weltatro.system.domain.vo.LoginVo;
import com.weltatro.system.domain.vo.UserInfoVo;
import com.weltatro.system.domain.vo.UserVo;

import java.util.List;

/**
 * 使用者列Service接口
 *
 */
public interface IAppUserService
{
    /**
     * 查询使用者列
     * 
     * @param uid 使用者列主键
     * @return 使用者列
     */
    public AppUser selectAppUserByUid(String uid);

    /**
     * 查询使用者列列表
     * 
     * @param appUser 使用者列
     * @return 使用者列集合
     */
    public List<AppUser> selectAppUserList(AppUser appUser);

    /**
     * Searches by keyword on behalf of the given uid and returns an AjaxResult.
     */
    public AjaxResult userSearch(String uid, String keyword);

    /**
     * 新增使用者列
     * 
     * @param appUser 使用者列
     * @return 结果
     */
    public int insertAppUser(AppUser appUser);

    /**
     * 修改使用者列
     * 
     * @param appUser 使用者列
     * @return AjaxResult
     */
    public AjaxResult updateAppUser(AppUser appUser);

    /**
     * 批量删除使用者列
     * 
     * @param uids 需要删除的使用者列主键集合
     * @return 结果
     */
    public int deleteAppUserByUids(String[] uids);

    /**
     * Deletes a single user. The key is the String uid, not a numeric id.
     */
    public int deleteAppUserByUid(String uid);
    /**
     * One entry point that covers both login and registration, driven by the LoginVo.
     */
    public AjaxResult userLoginOrRegist(LoginVo vo);
    /**
     * Counterpart of userLoginOrRegist that logs in or registers by device, also from a LoginVo.
     */
    public AjaxResult deviceLoginOrRegist(LoginVo vo);
    /**
     * Binds a mobile number to the user identified by uid. The value is taken from mobile_code.
     */
    public AjaxResult mobileNoBind(String uid, String mobile_code);
    /**
     * Needs both the uid and the current token and returns a UserInfoVo. getUserInfoByUid takes
     * the same pair and returns a UserVo instead.
     */
    public UserInfoVo userInfo(String uid, String token);
    public UserVo getUserInfoByUid(String uid, String token);
    /**
     * Takes the same uid and mobile_code pair as mobileNoBind.
     */
    public AjaxResult quit(String uid, String mobile_code);
    public AjaxResult logout(String uid);
    /**
     * Returns the device code for the given uid, wrapped in an AjaxResult.
     */
    public AjaxResult deviceCode(String uid);


}
