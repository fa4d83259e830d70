/*
 * Holds one GameViewData in LiveData so screens that get this model from one ViewModelStoreOwner
 * observe whatever setData last stored.
 */
package com.telsalia.game.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.telsalia.game.data.GameViewData;

/**
 * ViewModel Game
 */
public class GameViewModel extends ViewModel {
    
    private final MutableLiveData<GameViewData> sharedData = new MutableLiveData<>();
    
    public void setData(GameViewData data) {
        sharedData.setValue(data);
    }
    
    public LiveData<GameViewData> getData() {
        return sharedData;
    }
    
    @Override
    protected void onCleared() {
        // Clears the value when the owner's store discards the model.
        sharedData.setValue(null);
        super.onCleared();
    }
    
    /**
     * Creates the model on the first call per owner, then returns the cached one.
     */
    public static GameViewModel getInstance(ViewModelStoreOwner owner) {
        return new ViewModelProvider(owner).get(GameViewModel.class);
    }
}
