/*
 * Fixed set of service error codes, each constant pairing an integer code with a message string;
 * callers read the code back through getErrorCode.
 */
package com.zx.repository.constant;

/**
 * @ClassName:ErrorCodeEnum
 * @PackageName:com.zx.repository.constant
 * @Description: 服务错误码标识枚举类
 **/
public enum ErrorCodeEnum {
    PARAMS_ERROR(1000, "\u9359\u509b\u669f\u95bf\u6b12\ue1e4"),
    CANNOT_FIND_ATTR_ERROR(1001, "\u93c8\ue045\u58d8\u9352\u677f\u7758\u93ac\u0445\u88ab\u9368\ufffd"),
    /**
     * The lone semicolon ends the constant list so the fields and constructor can follow.
     */
    ;
    private Integer errorCode;
    private String errorMessage;

    ErrorCodeEnum(Integer errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public Integer getErrorCode() {
        return errorCode;
    }
}
