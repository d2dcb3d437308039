;; Stand-in for reitit.openapi: the endpoint's :openapi data with the documented paths.
(ns reitit.openapi
  (:require [reitit.ring :as ring]))

(defn create-openapi-handler []
  (fn [{router ::ring/router endpoint ::ring/endpoint}]
    {:status 200
     :body (assoc (:openapi endpoint) :openapi "3.1.0"
                  :paths (apply merge-with merge {}
                                ;; Only summaries are emitted, whereas reitit.openapi also
                                ;; documents parameters and responses.
                                (for [[path route] router
                                      [method {:keys [handler no-doc summary]}] route
                                      :when (and handler (not no-doc))]
                                  {path {method {:summary summary}}})))}))
