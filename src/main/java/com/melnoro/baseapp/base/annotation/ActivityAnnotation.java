package com.melnoro.baseapp.base.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

// 声明注解生命周期
@Retention(RetentionPolicy.RUNTIME)
// 声明注解作用目标类型，类
@Target(ElementType.TYPE)
public @interface ActivityAnnotation {
    // 是否显示actionbar
    boolean showActionBar() default true;
    // 是否显示返回键
    boolean showBack() default false;
    // 标题
    String title() default "";
    // 是否显示功能键
    boolean showFunction() default false;
    // 功能键文字
    String functionText() default "";
}
