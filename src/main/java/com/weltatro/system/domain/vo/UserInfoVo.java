/*
 * Carries a user's public profile for API responses: identifiers, nickname, avatar, follower and
 * following counts, follow relation and online flag.
 */
package com.weltatro.system.domain.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@ApiModel("用户信息")
@Data
public class UserInfoVo {
    @ApiModelProperty("用户id")
    private String uid;
    @ApiModelProperty("学号")
    private String eid;
    /**
     * 昵称
     */
    @ApiModelProperty("昵称")
    private String nickName;
    /**
     * 头像
     */
    @ApiModelProperty("头像")
    private String avatar;
    /**
     * 粉丝数
     */
    @ApiModelProperty("粉丝数")
    private Integer fansCount;
    /**
     * 关注数
     */
    @ApiModelProperty("关注数")
    private Integer interestCount;
    /**
     * 关注状态，0未关注，1已关注，2相互关注
     */
    @ApiModelProperty("关注状态，0未关注，1已关注，2相互关注")
    private Integer interestStatus;

    /**
     * The online state is a String code, so "0" and "1" are compared as text.
     */
    @ApiModelProperty("是否在线 0=在线,1=下线")
    private String isOnline;
}
