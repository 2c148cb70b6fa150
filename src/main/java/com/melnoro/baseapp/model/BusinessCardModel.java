/*
 * Declares the business card requests: list cards, fetch card options, submit a card item bean,
 * and delete a card by id. Each one reports its outcome through an OkHttp-utils Callback rather
 * than a return value.
 */
package com.melnoro.baseapp.model;

import com.melnoro.baseapp.base.model.BaseModel;
import com.melnoro.baseapp.bean.BusinessCardBean;
import com.zhy.http.okhttp.callback.Callback;

public interface BusinessCardModel extends BaseModel {

    void getCardList(Callback callback);

    void getCardOptions(Callback callback);

    void modifyInsertCard(BusinessCardBean.CardItemBean bean, Callback callback);

    void deleteCard(String cardId, Callback callback);
}
