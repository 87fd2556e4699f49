/*
 * Boots the Spring application, scanning com.weltatro for components and
 * com.weltatro.system.mapper for MyBatis mapper interfaces, and supplies a shared RestTemplate
 * bean.
 */
package com.weltatro;

import org.mybatis.spring.annotation.MapperScan;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.annotation.Bean;
import org.springframework.web.client.RestTemplate;

/**
 * 启动程序
 */
@SpringBootApplication(scanBasePackages = "com.weltatro")
@MapperScan("com.weltatro.system.mapper")
public class WeltatroApplication
{
    public static void main(String[] args)
    {
        SpringApplication.run(WeltatroApplication.class, args);
    }

    /**
     * 访问订单、权益服务
     */
    @Bean
    public RestTemplate restTemplate()
    {
        // A single RestTemplate with default settings; OrderRepo injects it for its order service
        // calls.
        return new RestTemplate();
    }
}
