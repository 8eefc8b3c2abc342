/*
 * Empty abstract base that model classes can extend to implement IModel.
 */
package com.ixsazo.commonlib.mvp

abstract class BaseModel : IModel {

}
