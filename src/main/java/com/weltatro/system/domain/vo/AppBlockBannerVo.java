/*
 * Carries banner-block data: left and top banner lists plus application infos, with Lombok
 * generating accessors and toString.
 */
package com.weltatro.system.domain.vo;

import com.weltatro.system.domain.AppApplicationInfo;
import com.weltatro.system.domain.AppBlockBanner;
import lombok.Data;
import lombok.ToString;

import java.util.List;

@Data
@ToString
public class AppBlockBannerVo {

    List<AppBlockBanner> leftBanner;

    List<AppBlockBanner> topBanner;

    List<AppApplicationInfo> appApplicationInfos;
}
