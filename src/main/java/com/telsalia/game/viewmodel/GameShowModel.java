/*
 * Shares one GameShowData.DataBean between screens that get this model from the same
 * ViewModelStoreOwner: setData publishes it and observers of getData receive it.
 */
package com.telsalia.game.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.telsalia.game.data.GameShowData;

/**
 * <p>ViewModel Game Show</p>
 */
public class GameShowModel extends ViewModel {
    
    private final MutableLiveData<GameShowData.DataBean> sharedData = new MutableLiveData<>();
    
    public void setData(GameShowData.DataBean data) {
        // setValue must be called on the main thread.
        sharedData.setValue(data);
    }
    
    public LiveData<GameShowData.DataBean> getData() {
        return sharedData;
    }
    
    @Override
    protected void onCleared() {
        sharedData.setValue(null);
        super.onCleared();
    }
    
    /**
     * The same owner yields the cached instance, so its callers share one value.
     */
    public static GameShowModel getInstance(ViewModelStoreOwner owner) {
        return new ViewModelProvider(owner).get(GameShowModel.class);
    }
}
