/*
 * Trading ViewModel that forwards order listing, cancelling, balance, withdrawal, order creation
 * and payment, records and goods uploads to its repository. Each call is skipped when mRepository
 * is null. Order and upload parameters travel as TreeMaps, so keys reach the repository in sorted
 * order.
 */
package com.sy277.app.appstore.audit.vm.transaction;

import android.app.Application;

import androidx.annotation.NonNull;

import com.bytedance.bdtracker.RequestCallback;
import com.bytedance.bdtracker.AuditTransactionRepository;
import com.mvvm.base.AbsViewModel;

import java.io.File;
import java.util.TreeMap;

/**
 * 关于交易的部分的 ViewModel
 */
public class AuditTransactionViewModel extends AbsViewModel<AuditTransactionRepository> {

    public AuditTransactionViewModel(@NonNull Application application) {
        super(application);
    }

    public void queryOrders(String status, int lastId, RequestCallback l) {
        if (null != mRepository) {
            mRepository.loadGoods(status, lastId, l);
        }
    }

    /**
     * A null callback goes to the repository, so the caller gets no result or error from a cancel.
     */
    public void cancelOrder(String orderId) {
        if (null != mRepository) {
            mRepository.cancelOrder(orderId, null);
        }
    }

    /**
     * Balance is read through the repository's loadIncome.
     */
    public void loadBalance(RequestCallback l) {
        if (null != mRepository) {
            mRepository.loadIncome(l);
        }
    }


    public void withdraw(String amount, RequestCallback l) {
        if (null != mRepository) {
            mRepository.withdraw(amount, l);
        }
    }

    /**
     * Maps to loadGoodDetail with userName and amount as its two arguments.
     */
    public void transfer(String userName, String amount, RequestCallback l) {
        if (null != mRepository) {
            mRepository.loadGoodDetail(userName, amount, l);
        }
    }

    public void createOrder(TreeMap<String, String> params, RequestCallback l) {
        if (null != mRepository) {
            mRepository.createOrder(params, l);
        }
    }

    public void payOrder(TreeMap<String, String> params, RequestCallback l) {
        if (null != mRepository) {
            // Payment data is fetched through loadPayData with the same sorted parameter map.
            mRepository.loadPayData(params, l);
        }
    }

    public void loadRecords(RequestCallback l) {
        if (null != mRepository) {
            mRepository.loadRecords(l);
        }
    }

    public void deleteRecord(String orderId, RequestCallback l) {
        if (null != mRepository) {
            mRepository.deleteRecord(orderId, l);
        }
    }

    public void loadDetail(String orderId, RequestCallback l) {
        if (null != mRepository) {
            // Maps to the repository's delistGood with orderId.
            mRepository.delistGood(orderId, l);
        }
    }

    public void uploadInfo(TreeMap<String, String> params, RequestCallback l) {
        if (null != mRepository) {
            // Text-only upload goes through sellGood.
            mRepository.sellGood(params, l);
        }
    }

    public void uploadFiles(TreeMap<String, String> params, TreeMap<String, File> files, RequestCallback l) {
        if (null != mRepository) {
            // Files are a second TreeMap keyed by name and go with params to sellGoodWithPictures
            // in one call.
            mRepository.sellGoodWithPictures(params, files, l);
        }
    }
}
