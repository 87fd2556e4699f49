package com.weltatro.common.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 导出Excel数据注解: a field's column title and its value mapping (e.g. "0=正常,1=删除")
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Excel
{
    /** 导出到Excel中的名字 */
    String name() default "";

    /** 读取内容转表达式 */
    String readConverterExp() default "";
}
