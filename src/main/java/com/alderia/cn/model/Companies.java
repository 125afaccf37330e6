package com.alderia.cn.model;

/** The companies.json reply the settings screens read: the same shape as Company. */
public class Companies extends Company {
}
