/*
 * Declares address requests organised into chains, which are groups of places. Chains can be
 * listed, created, edited and deleted, and one of them can be marked as the default. Places are
 * added to or modified within a chain.
 */
package com.melnoro.baseapp.model;

import com.melnoro.baseapp.base.model.BaseModel;
import com.melnoro.baseapp.bean.ChainBean;
import com.melnoro.baseapp.bean.PlaceBean;
import com.zhy.http.okhttp.callback.Callback;

public interface PlaceModel extends BaseModel {

    void getAllChainPlace(Callback callback);

    void getChainList(Callback callback);

    void deleteChain(String id, Callback callback);

    void getDefaultChain(Callback callback);

    void modifyDefaultChain(String id, Callback callback);

    /**
     * Creates a chain from its name alone, while editChain takes a full ChainBean.
     */
    void insertChain(String chainName, Callback callback);

    void editChain(ChainBean bean, Callback callback);

    /**
     * Passes each address field as its own String plus the owning chainId, whereas modifyPlace
     * takes a PlaceBean plus chainId.
     */
    void insertPlace(String name,String tel,String province,String city, String district,String detailPlace,String chainId, Callback callback);

    void deletePlace(String id, Callback callback);

    void modifyPlace(PlaceBean itemBean, String chainId, Callback callback);
}
